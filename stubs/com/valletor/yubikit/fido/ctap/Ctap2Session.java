package com.valletor.yubikit.fido.ctap;

import com.valletor.yubikit.android.StandInKey;

import java.util.Map;

/**
 * Stand-in for the key SDK's CTAP2 session: one connection to a key (here the stand-in key) and
 * info, what the key told of itself when the session opened.
 */
public final class Ctap2Session {
    public final StandInKey key;
    public InfoData info;

    public Ctap2Session(StandInKey key) {
        this.key = key;
        this.info = key.getInfo();
    }

    /** What the key tells of itself: forcePinChange, a PIN change is forced; pinSet, a PIN is set. */
    public static final class InfoData {
        public final boolean forcePinChange;
        public final boolean pinSet;

        public InfoData(boolean forcePinChange, boolean pinSet) {
            this.forcePinChange = forcePinChange;
            this.pinSet = pinSet;
        }
    }

    /**
     * One assertion of the key: credential ("type", "id" → byte[]), authenticatorData, signature
     * over authenticator data ‖ client-data hash, user ("id" → byte[],
     * "name", "displayName").
     */
    public static final class AssertionData {
        public final Map<String, Object> credential;
        public final byte[] authenticatorData;
        public final byte[] signature;
        public final Map<String, Object> user;

        public AssertionData(Map<String, Object> credential, byte[] authData, byte[] signature, Map<String, Object> user) {
            this.credential = credential;
            this.authenticatorData = authData;
            this.signature = signature;
            this.user = user;
        }
    }
}
