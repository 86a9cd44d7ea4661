package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.valletor.fido.provider.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's activity actions. 0 closes the screen, 1 opens the NFC settings, 2 opens this
 * app's entry in the passkey provider settings (the settings' start screen before API 34).
 */
public final class MainActions implements Function0 {
    public final int kind;
    public MainActivity receiver;

    public MainActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.receiver;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                open(activity, new Intent(Settings.ACTION_NFC_SETTINGS));
                break;
            default:
                Intent intent = new Intent(MainScreen.providerSettingsAction());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                }
                open(activity, intent);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Starts the settings screen, or the settings' start screen when nothing handles it. */
    static void open(android.content.Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).setFlags(intent.getFlags()));
        }
    }
}
