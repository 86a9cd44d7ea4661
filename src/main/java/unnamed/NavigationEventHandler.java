/*
 * Defines a NavigationEventInput whose callback for changes in enabled handlers does nothing. It
 * holds a dispatcher field that is set from outside.
 */
package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;

public final class NavigationEventHandler extends NavigationEventInput {
    public NavigationEventDispatcher dispatcher;

    @Override
    public final void onHasEnabledHandlersChanged(boolean enabled) {}
}
