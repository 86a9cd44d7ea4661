package unnamed;

/**
 * Gives access to the NavigationDispatcher of the implementing object.
 */
public interface NavigationEventSource {
    NavigationDispatcher getNavigationEventDispatcher();
}
