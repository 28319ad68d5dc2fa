package crypto;

/**
 * The one token that copying secret key bytes asks for.
 */
public final class KeyAccessToken {

    public static final KeyAccessToken INSTANCE = new KeyAccessToken();

    /**
     * Private, so INSTANCE is the only token there can be.
     */
    private KeyAccessToken() {
    }
}
