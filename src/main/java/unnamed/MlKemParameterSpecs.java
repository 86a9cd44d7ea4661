/*
 * Maps the three ML-KEM parameter-set names to Bouncy Castle specs. Lookups are case-sensitive,
 * and an unknown name returns null.
 */
package unnamed;

import org.bouncycastle.jcajce.spec.MLKEMParameterSpec;

import java.util.HashMap;

public abstract class MlKemParameterSpecs {

    public static final HashMap SPECS_BY_NAME = new HashMap();

    static {
        SPECS_BY_NAME.put("ML-KEM-512", MLKEMParameterSpec.ml_kem_512);
        SPECS_BY_NAME.put("ML-KEM-768", MLKEMParameterSpec.ml_kem_768);
        SPECS_BY_NAME.put("ML-KEM-1024", MLKEMParameterSpec.ml_kem_1024);
    }
}
