package unnamed;

import unnamed.ComposePieceTypes.CoroutineContext;
import unnamed.ComposePieceTypes.Modifier;
import kotlin.jvm.functions.Function2;

public interface ReducibleFilter extends Modifier {
    /**
     * fold gives the accumulator and this element to function2 in a single step.
     */
    @Override
    default Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    default boolean test(CoroutineContext element) {
        // A non-Boolean result throws ClassCastException.
        return (boolean) element.invokeSuspend(this);
    }
}
