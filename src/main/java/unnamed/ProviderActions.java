/*
 * Turns an action string into an Intent and opens it through MainActions from the receiver
 * activity, returning Unit.
 */
package unnamed;

import android.content.Intent;

import com.valletor.fido.provider.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 28, "Open settings": opens the settings screen with the given action. */
public final class ProviderActions implements Function1 {
    public final int kind;
    /**
     * Must be set before invoke, since the constructor leaves it null.
     */
    public MainActivity receiver;

    public ProviderActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object settingsAction) {
        MainActions.open(receiver, new Intent((String) settingsAction));
        return Unit.INSTANCE;
    }
}
