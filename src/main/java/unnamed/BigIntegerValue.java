package unnamed;

import unnamed.BouncyCastleTypes.ValueNode;
import org.bouncycastle.jce.spec.ECParameterSpec;

import java.math.BigInteger;

/**
 * Stores the value exactly as given. No null check is made.
 */
public final class BigIntegerValue extends ValueNode {
    public final BigInteger value;

    public BigIntegerValue(BigInteger value, ECParameterSpec scope) {
        super(scope);
        this.value = value;
    }
}
