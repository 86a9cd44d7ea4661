package com.valletor.yubikit.fido.ctap;

import com.valletor.yubikit.android.StandInKey;

import java.util.Map;

/**
 * Stand-in for the key SDK's CTAP2 session: one connection to a key (here the stand-in key) and
 * Z, what the key told of itself when the session opened.
 */
public final class Ctap2Session {
    public final StandInKey key;
    public InfoData Z;

    public Ctap2Session(StandInKey key) {
        this.key = key;
        this.Z = key.getInfo();
    }

    /** What the key tells of itself: l, a PIN change is forced; pinSet, a PIN is set. */
    public static final class InfoData {
        public final boolean l;
        public final boolean pinSet;

        public InfoData(boolean forcePinChange, boolean pinSet) {
            this.l = forcePinChange;
            this.pinSet = pinSet;
        }
    }

    /**
     * One assertion of the key: a the credential ("type", "id" → byte[]), b the authenticator
     * data, c the signature over authenticator data ‖ client-data hash, d the user ("id" → byte[],
     * "name", "displayName").
     */
    public static final class AssertionData {
        public final Map<String, Object> a;
        public final byte[] b;
        public final byte[] c;
        public final Map<String, Object> d;

        public AssertionData(Map<String, Object> credential, byte[] authData, byte[] signature, Map<String, Object> user) {
            this.a = credential;
            this.b = authData;
            this.c = signature;
            this.d = user;
        }
    }
}
