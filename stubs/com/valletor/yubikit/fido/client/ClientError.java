package com.valletor.yubikit.fido.client;

/**
 * Stand-in for the key SDK's WebAuthn client error: errorCode says what kind, the cause (when the key
 * refused) is the CtapException with the key's status.
 */
public class ClientError extends Exception {
    public enum Code {
        /** The request can't be served as it is: PIN problems, a bad RP ID, a key error. */
        BAD_REQUEST,
        /** The key can't serve this site: a credential it holds is excluded (0x19), or it has none (0x2E). */
        DEVICE_INELIGIBLE,
    }

    public Code errorCode;

    public ClientError(String message, Throwable cause) {
        super(message, cause);
    }
}
