package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the short name the code implements, with invoke called {@code b}. */
public interface zv0 extends Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
