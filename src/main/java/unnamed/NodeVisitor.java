package unnamed;

import unnamed.UnplacedLibraryTypes.nh3;
import unnamed.UnplacedLibraryTypes.d0;
import unnamed.UnplacedLibraryTypes.t0;

/**
 * Each override hands this visitor, with true, to i() on every given element, in array order.
 */
public class NodeVisitor extends nh3 {
    @Override
    public void I(d0[] elements) {
        for (d0 element : elements) {
            element.b().p().i(this, true);
        }
    }
    @Override
    public void N(t0 node) {
        node.p().i(this, true);
    }
    @Override
    public void O(t0[] nodes) {
        for (t0 node : nodes) {
            node.p().i(this, true);
        }
    }
    @Override
    public final NodeVisitor s() {
        return this;
    }

    public NodeVisitor(int kind, Object target) {
        super(kind, target);
    }
}
