/*
 * Runs a deferred step on a SupplierSource: both modes call target.i() and then null-check
 * target.a, so the mode value does not change what happens.
 */
package unnamed;

import unnamed.UnplacedLibraryTypes.SupplierSource;
import unnamed.UnplacedLibraryTypes.RunOnceAction;

public final class DeferredAction implements RunOnceAction {
    public SupplierSource target;
    public final int mode;

    public DeferredAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // target must be assigned before run is called.
        switch (this.mode) {
            case 0:
                SupplierSource target = this.target;
                target.i();
                target.a.getClass();
                break;

            default:
                target = this.target;
                target.i();
                target.a.getClass();
                break;
        }
    }
}
