/*
 * Passes a Component straight to ComponentWrapper, adding no state or behaviour.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.Component;
import unnamed.UnplacedLibraryTypes.ComponentWrapper;

public final class PassthroughHolder extends ComponentWrapper {
    public PassthroughHolder(Component component) {
        super(component);
    }
}
