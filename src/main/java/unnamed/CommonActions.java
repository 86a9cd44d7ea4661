package unnamed;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's view-model action. 19, "Where do I tap": a web search for where this phone's
 * NFC antenna sits, started from the view model's application context.
 */
public final class CommonActions implements Function0 {
    public final int kind;
    public FidoViewModel receiver;

    public CommonActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH)
                .putExtra(SearchManager.QUERY, "NFC antenna location " + Build.MANUFACTURER + " " + Build.MODEL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            receiver.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a web search app there is no help to show.
        }
        return Unit.INSTANCE;
    }
}
