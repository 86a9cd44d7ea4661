package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

/**
 * Lifecycle callback whose reaction is selected by {@link #kind}: {@code 0} releases the
 * target on destroy, otherwise the target's active flag follows start and stop.
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * Must be set before the first event, with a type that matches kind, or the cast in
     * onStateChanged fails.
     */
    public Object target; // the resource or listener acted on
    public final int kind;

    public LifecycleEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kind 0 reacts only to ON_DESTROY. Any other kind reacts only to ON_START and ON_STOP,
        // and every other event leaves the flag as it is.
        switch (kind) {
            case 0: {
                AbstractComposeView host = (AbstractComposeView) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.disposeComposition();
                }
                return;
            }
            default: {
                SavedStateRegistryImpl host = (SavedStateRegistryImpl) target;
                if (event == Lifecycle.Event.ON_START) {
                    host.setAllowingSavingState$savedstate(true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    host.setAllowingSavingState$savedstate(false);
                }
                return;
            }
        }
    }
}
