package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A passkey row's click: hands the row's index to the selection callback. */
public final class UserSelectedHandler implements Function0<Unit> {
    public final int id;
    public Function1 callback;
    public int index;

    public UserSelectedHandler(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke() {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
