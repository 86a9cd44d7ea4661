package unnamed;

import java.math.BigInteger;

/**
 * Stores the value exactly as given. No null check is made.
 */
public final class BigIntegerValue extends ValueNode {
    public final BigInteger value;

    public BigIntegerValue(BigInteger value, ValueScope scope) {
        super(scope);
        this.value = value;
    }
}
