package com.valletor.yubikit.fido.client.clientdata;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the key SDK's client data: the SHA-256 hash the key signs over, and the client-data
 * JSON bytes when the client built them (fromHash: a hash given by the caller, no JSON;
 * fromClientDataJson: the JSON, hashed here).
 */
public final class ClientDataProvider {
    private final byte[] hash;
    private final byte[] json;

    private ClientDataProvider(byte[] hash, byte[] json) {
        this.hash = hash;
        this.json = json;
    }

    /** Client data known only by its precomputed SHA-256 hash. */
    public static ClientDataProvider fromHash(byte[] hash) {
        return new ClientDataProvider(hash.clone(), null);
    }

    /** Client data from its JSON bytes (UTF-8), hashed with SHA-256. */
    public static ClientDataProvider fromClientDataJson(byte[] json) {
        try {
            return new ClientDataProvider(MessageDigest.getInstance("SHA-256").digest(json), json.clone());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] getHash() {
        return hash.clone();
    }

    /** The client-data JSON bytes, or empty ones when only the hash was given. */
    public byte[] getClientDataJson() {
        return json != null ? json.clone() : new byte[0];
    }
}
