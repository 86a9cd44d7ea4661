package unnamed;

import unnamed.UnplacedLibraryTypes.rb3;
import unnamed.UnplacedLibraryTypes.re0;

public final class DeferredAction implements re0 {
    public rb3 target;
    public final int mode;

    public DeferredAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a() {
        // Both modes run the same steps: target.i(), then a null check on target.a.
        switch (this.mode) {
            case 0:
                rb3 target = this.target;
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
