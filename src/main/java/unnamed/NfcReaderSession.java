package unnamed;

import com.valletor.yubikit.android.transport.nfc.NfcConfiguration;
import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.valletor.yubikit.core.util.Callback;

import java.util.concurrent.ExecutorService;

/**
 * The key SDK's NFC discovery state, read by NfcReaderCallback on each tag: where devices go, the
 * discovery settings, and the executor handed to each device.
 */
public final class NfcReaderSession {
    public final Callback<? super NfcYubiKeyDevice> callback;
    public final NfcConfiguration configuration;
    public final ExecutorService executor;

    public NfcReaderSession(Callback<? super NfcYubiKeyDevice> callback, NfcConfiguration configuration,
            ExecutorService executor) {
        this.callback = callback;
        this.configuration = configuration;
        this.executor = executor;
    }
}
