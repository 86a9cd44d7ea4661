package unnamed;

import unnamed.KotlinLibraryTypes.FunctionRefBase;
import unnamed.KotlinLibraryTypes.PairFunction;

public final class MinFunction extends FunctionRefBase implements PairFunction {
    public static final MinFunction MIN = new MinFunction(2, Math.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        // Any Number is accepted and narrowed with intValue, so 3.9 becomes 3 before comparing.
        int a = ((Number)first).intValue();
        int b = ((Number)second).intValue();
        return Math.min(a, b);
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
