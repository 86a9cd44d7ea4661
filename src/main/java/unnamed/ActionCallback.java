package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The FIDO screen previews' cancel callbacks: each kind does nothing. */
public final class ActionCallback implements Function0 {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
