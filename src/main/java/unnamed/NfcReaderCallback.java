/*
 * For each discovered NFC tag, builds an NfcYubiKeyDevice from the tag, the session's executor and
 * the configured timeout, then passes it to the session callback. session must be set before the
 * first tag arrives.
 */
package unnamed;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.valletor.yubikit.android.transport.nfc.NfcConfiguration;
import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.valletor.yubikit.core.util.Callback;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

// Класс для обработки обнаружения NFC-тегов
public final class NfcReaderCallback implements NfcAdapter.ReaderCallback {
    public NfcReaderSession session;

    @Override
    public void onTagDiscovered(Tag tag) {
        // Session settings are read on every discovery, so changes to session apply to the next
        // tag.
        NfcReaderSession session = this.session;
        Callback callback = session.callback;
        NfcConfiguration nfcConfiguration = session.configuration;
        ExecutorService executorService = session.executor;

        int timeout = nfcConfiguration.timeout;
        NfcYubiKeyDevice nfcYubiKeyDevice = new NfcYubiKeyDevice();
        // Each device gets its own AtomicBoolean, so separate discoveries share no flag.
        nfcYubiKeyDevice.d = new AtomicBoolean();
        nfcYubiKeyDevice.executor = executorService;
        nfcYubiKeyDevice.tag = tag;
        nfcYubiKeyDevice.timeout = timeout;
        // Orders the device field writes before the reference reaches the callback, which may hand
        // it to another thread.
        VarHandle.storeStoreFence();

        callback.invoke(nfcYubiKeyDevice);
    }
}
