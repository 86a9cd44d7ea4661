package unnamed;

import java.util.List;

public final class StateSetterFunction implements zv0 {
    public bt1 target;
    public final int kind;

    public StateSetterFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind except 3 dereferences target without a null check, so target must be set before b
     * is called; kind 3 skips a null target.
     */
    @Override
    public final Object b(Object obj) {
        int i = this.kind;
        ke3 result = ke3.a;
        bt1 state = this.target;
        switch (i) {
            case 0:
                state.setValue((yc1) obj);
                return result;
            case 1:
                state.setValue((yc1) obj);
                return result;
            case 2:
                a43 choice = (a43) obj;
                // Stores b when the c flag is set, otherwise a.
                state.setValue(choice.c ? choice.b : choice.a);
                return result;
            case 3:
                List manifests = (List) obj;
                bt1 manifestState = state;
                if (manifestState != null) {
                    manifestState.setValue(manifests);
                }
                return result;
            case 4:
                state.setValue((yc1) obj);
                return result;
            case 5:
                state.setValue((yc1) obj);
                return result;
            default:
                // Any other kind stores kx1.a of the value's c(0L).
                state.setValue(kx1.a(((yc1) obj).c(0L)));
                return result;
        }
    }
}
