package unnamed;

import unnamed.ActiveFlagTrackerTypes.c60;
import unnamed.ActiveFlagTrackerTypes.fj1;
import unnamed.ActiveFlagTrackerTypes.g53;
import unnamed.ActiveFlagTrackerTypes.gt1;
import unnamed.ActiveFlagTrackerTypes.j23;
import unnamed.ActiveFlagTrackerTypes.ke3;
import unnamed.ActiveFlagTrackerTypes.kt1;
import unnamed.ActiveFlagTrackerTypes.pt1;
import unnamed.ActiveFlagTrackerTypes.r5;
import unnamed.ActiveFlagTrackerTypes.r62;
import unnamed.ActiveFlagTrackerTypes.uv;

public final class ActiveFlagTracker {
    public pt1 scope;
    public gt1 flags;
    public uv job;

    public final void clearFlag$navigation_runtime_release() {
        gt1 flags = this.flags;
        Boolean b = Boolean.FALSE;
        flags.c.setValue(b);
    }

    /**
     * Active while either flag b or flag c holds true; clearFlag only resets c.
     */
    public final boolean isActive$navigation_runtime_release() {
        gt1 flags = this.flags;
        return (Boolean) flags.b.getValue() || (Boolean) flags.c.getValue();
    }

    public final Object collectFrom(kt1 source, j23 j) {
        g53 g = new g53(this, null, 1);
        pt1 scope = this.scope;
        r5 r = new r5(this, source, g, null, 1);
        scope.getClass();
        Object o = r62.j(new fj1(source, scope, r, null), j);
        // Passes the suspension marker straight up; otherwise completes with ke3.a.
        if (o == c60.COROUTINE_SUSPENDED) {
            return o;
        }
        return ke3.a;
    }
}
