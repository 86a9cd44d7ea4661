package unnamed;

import java.util.HashMap;

public abstract class MlKemParameterSpecs {

    /**
     * Filled only in the static initializer. A lookup by any name other than these three returns
     * null.
     */
    public static final HashMap SPECS_BY_NAME = new HashMap();

    static {
        MlKemFamily mlKemFamily = MlKemFamily.DEFAULT;
        SPECS_BY_NAME.put("ML-KEM-512", MlKemParameterSpec.ML_KEM_512);
        SPECS_BY_NAME.put("ML-KEM-768", MlKemParameterSpec.ML_KEM_768);
        SPECS_BY_NAME.put("ML-KEM-1024", MlKemParameterSpec.ML_KEM_1024);
    }
}
