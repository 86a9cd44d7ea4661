package com.valletor.yubikit.android.transport.nfc;

/** Stand-in for the key SDK's error when NFC discovery cannot start: no NFC adapter, or NFC is off. */
public final class NfcNotAvailable extends Exception {
    public NfcNotAvailable(String message) {
        super(message);
    }
}
