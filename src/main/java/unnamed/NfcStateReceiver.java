/*
 * Mirrors NFC adapter state broadcasts into the flag nfcEnabled in the activity's view model.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.valletor.fido.provider.MainActivity;

/** Follows the NFC adapter being turned on or off into the view model's nfcEnabled. */
public final class NfcStateReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public NfcStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
        // Only settled states update the flag: transitional states such as turning on are skipped,
        // and a broadcast without the extra counts as off.
        if (state == NfcAdapter.STATE_ON || state == NfcAdapter.STATE_OFF) {
            activity.getViewModel().nfcEnabled.setValue(state == NfcAdapter.STATE_ON);
        }
    }
}
