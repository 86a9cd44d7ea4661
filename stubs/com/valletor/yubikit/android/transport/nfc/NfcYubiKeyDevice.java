package com.valletor.yubikit.android.transport.nfc;

import android.nfc.Tag;

import com.valletor.yubikit.android.StandInKey;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the key SDK's NFC device: a key held to the phone. The reader callback
 * (unnamed.NfcReaderCallback) fills the fields: d a fresh flag, the discovery's executor, the
 * discovered tag, the timeout from NfcConfiguration.timeout.
 */
public final class NfcYubiKeyDevice {
    public AtomicBoolean d;
    public ExecutorService executor;
    public Tag tag;
    public int timeout;

    /** The stand-in key behind the tag, or null when no stand-in key made the tag. */
    public StandInKey getKey() {
        return StandInKey.behind(tag);
    }
}
