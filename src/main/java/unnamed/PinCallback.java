package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The PIN entry previews' PIN callbacks: each kind ignores the entered PIN. */
public final class PinCallback implements Function1 {
    public final int kind;

    public PinCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pin) {
        return Unit.INSTANCE;
    }
}
