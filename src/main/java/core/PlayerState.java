package core;

import java.util.List;

import common.TrackGroupInfo;

/**
 * The player's state as the app's player hands it in; only its tracks are read here.
 */
public final class PlayerState {

    private final Tracks tracks;

    public PlayerState(List<TrackGroupInfo> groups) {
        this.tracks = new Tracks(groups);
    }

    public Tracks getTracks() {
        return tracks;
    }

    public static final class Tracks {

        public final List<TrackGroupInfo> groups;

        /**
         * The list is kept, not copied, so later changes to it show through.
         */
        Tracks(List<TrackGroupInfo> groups) {
            this.groups = groups;
        }
    }
}
