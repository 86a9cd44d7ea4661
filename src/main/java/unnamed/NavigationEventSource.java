/*
 * Exposes a NavigationEventDispatcher to callers through one getter.
 */
package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;

public interface NavigationEventSource {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
