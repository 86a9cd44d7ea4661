/*
 * Pairs a BigInteger with elliptic-curve domain parameters: the parameters go to the ECKeySpec
 * superclass and the number sits in a final field.
 */
package unnamed;

import org.bouncycastle.jce.spec.ECKeySpec;
import org.bouncycastle.jce.spec.ECParameterSpec;

import java.math.BigInteger;

public final class BigIntegerValue extends ECKeySpec {
    public final BigInteger value;

    public BigIntegerValue(BigInteger value, ECParameterSpec spec) {
        super(spec);
        this.value = value;
    }
}
