package com.valletor.yubikit.android.transport.nfc;

/** Stand-in for the key SDK's NFC discovery settings. */
public final class NfcConfiguration {
    /** Timeout in milliseconds, handed to each discovered device. */
    public int timeout;
}
