package unnamed;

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
