package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The PIN creation previews' callbacks for a new and a current PIN: each kind ignores both. */
public final class LambdaBlock implements Function2 {
    public final int kind;

    public LambdaBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object newPin, Object currentPin) {
        return Unit.INSTANCE;
    }
}
