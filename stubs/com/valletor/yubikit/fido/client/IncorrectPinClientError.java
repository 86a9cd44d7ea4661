package com.valletor.yubikit.fido.client;

import com.valletor.yubikit.core.fido.CtapException;

/**
 * Stand-in for the key SDK's wrong-PIN error: a BAD_REQUEST whose cause is CtapException 0x31
 * (PIN_INVALID), with retries, the PIN tries the key has left.
 */
public class IncorrectPinClientError extends ClientError {
    public final int retries;

    public IncorrectPinClientError(int retries) {
        super(Code.BAD_REQUEST.toString(), new CtapException((byte) 0x31));
        this.errorCode = Code.BAD_REQUEST;
        this.retries = retries;
    }
}
