/*
 * Holds secret key bytes in a private copy that only copyOf can make, and exposes nothing but
 * their length.
 */
package secret;

import java.util.Objects;

import crypto.KeyAccessToken;

/**
 * Secret key bytes, held in a copy of their own.
 */
public final class SecretKeyBytes {

    private final byte[] bytes;

    private SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretKeyBytes copyOf(byte[] bytes, KeyAccessToken access) {
        Objects.requireNonNull(access, "copying secret key bytes asks for the access token");
        // Cloning keeps later changes to the caller's array out of the key.
        return new SecretKeyBytes(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }
}
