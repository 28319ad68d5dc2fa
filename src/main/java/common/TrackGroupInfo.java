package common;

/**
 * One group of the player's tracks.
 */
public final class TrackGroupInfo {

    /**
     * Handed back as is when a player's track groups are listed.
     */
    public final Object item;

    public TrackGroupInfo(Object item) {
        this.item = item;
    }
}
