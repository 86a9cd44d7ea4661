package unnamed;

public final class NavigationEventHandler extends NavigationCallback {
    public NavigationDispatcher dispatcher;

    /**
     * Changes to the enabled state are ignored, since this override does nothing.
     */
    @Override
    public final void onEnabledChanged(boolean enabled) {}
}
