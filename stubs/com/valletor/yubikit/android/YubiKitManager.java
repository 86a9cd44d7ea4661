package com.valletor.yubikit.android;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import com.valletor.yubikit.android.transport.nfc.NfcConfiguration;
import com.valletor.yubikit.android.transport.nfc.NfcNotAvailable;
import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyManager;
import com.valletor.yubikit.core.util.Callback;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import unnamed.NfcReaderCallback;
import unnamed.NfcReaderSession;

/**
 * Stand-in for the key SDK's entry point. NFC discovery puts the activity in the platform's reader
 * mode with the SDK's reader callback (unnamed.NfcReaderCallback), which a tapped StandInKey reaches;
 * USB detection is usbYubiKeyManager.
 */
public final class YubiKitManager {
    // Per application: the reader callback that reader mode delivers tags to.
    private static final Map<Context, NfcReaderCallback> READERS = new WeakHashMap<>();

    public final UsbYubiKeyManager usbYubiKeyManager;
    private final Context context;
    private NfcReaderCallback reader;

    public YubiKitManager(Context context) {
        this.context = context.getApplicationContext();
        usbYubiKeyManager = new UsbYubiKeyManager(this.context);
    }

    /** Reports each key held to the phone to callback while activity is in reader mode. */
    public void startNfcDiscovery(NfcConfiguration configuration, Activity activity,
            Callback<? super NfcYubiKeyDevice> callback) throws NfcNotAvailable {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter == null) {
            throw new NfcNotAvailable("NFC is not available on this device");
        }
        if (!adapter.isEnabled()) {
            throw new NfcNotAvailable("NFC is disabled");
        }
        stopNfcDiscovery(activity);
        NfcReaderCallback reader = new NfcReaderCallback();
        reader.session = new NfcReaderSession(callback, configuration, Executors.newSingleThreadExecutor());
        adapter.enableReaderMode(activity, reader,
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                        | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        this.reader = reader;
        synchronized (READERS) {
            READERS.put(context, reader);
        }
    }

    public void stopNfcDiscovery(Activity activity) {
        NfcReaderCallback reader = this.reader;
        if (reader == null) {
            return;
        }
        this.reader = null;
        synchronized (READERS) {
            READERS.remove(context, reader);
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter != null) {
            adapter.disableReaderMode(activity);
        }
        reader.session.executor.shutdown();
    }

    /** The reader callback that this application's reader mode delivers tags to, or null. */
    public static NfcReaderCallback reader(Context context) {
        synchronized (READERS) {
            return READERS.get(context.getApplicationContext());
        }
    }
}
