package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under the short name the Java code implements: its body is {@link #i}. */
public interface dw0 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
