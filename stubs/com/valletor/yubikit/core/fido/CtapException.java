package com.valletor.yubikit.core.fido;

/** Stand-in for the key SDK's CTAP error: the key refused a command with the status byte ctapError. */
public class CtapException extends Exception {
    /** The CTAP status, e.g. 0x2E no credentials, 0x31 wrong PIN. */
    public final byte ctapError;

    public CtapException(byte status) {
        super(String.format("CTAP error: 0x%02x", status & 0xff));
        this.ctapError = status;
    }
}
