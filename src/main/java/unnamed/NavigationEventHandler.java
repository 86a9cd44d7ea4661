package unnamed;

import unnamed.AndroidxLibraryTypes.NavigationCallback;
import androidx.navigationevent.NavigationEventDispatcher;

public final class NavigationEventHandler extends NavigationCallback {
    public NavigationEventDispatcher dispatcher;

    /**
     * Changes to the enabled state are ignored, since this override does nothing.
     */
    @Override
    public final void onEnabledChanged(boolean enabled) {}
}
