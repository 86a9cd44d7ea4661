package unnamed;

import unnamed.UnplacedLibraryTypes.nh3;
import unnamed.UnplacedLibraryTypes.d0;
import unnamed.UnplacedLibraryTypes.t0;

/**
 * Each override hands this visitor, with true, to i() on every given element, in array order.
 */
public class NodeVisitor extends nh3 {
    @Override
    public void I(d0[] ds) {
        for (d0 d : ds) {
            d.b().p().i(this, true);
        }
    }
    @Override
    public void N(t0 t) {
        t.p().i(this, true);
    }
    @Override
    public void O(t0[] ts) {
        for (t0 t : ts) {
            t.p().i(this, true);
        }
    }
    @Override
    public final NodeVisitor s() {
        return this;
    }

    public NodeVisitor(int i, Object o) {
        super(i, o);
    }
}
