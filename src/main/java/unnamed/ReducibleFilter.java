package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ReducibleFilter extends Modifier.Element {
    /**
     * foldIn gives the accumulator and this element to function2 in a single step.
     */
    @Override
    default Object foldIn(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean all(Function1 element) {
        // A non-Boolean result throws ClassCastException.
        return (boolean) element.invoke(this);
    }
}
