package unnamed;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.bouncycastle.crypto.CryptoServicesConstraints;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.jcajce.spec.MLKEMParameterSpec;
import org.bouncycastle.jce.spec.ECKeySpec;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECConstants;

/**
 * The names that the BouncyCastle pieces in this package use (imported there one by one), under
 * the names they use them: the real BouncyCastle types and constants.
 */
public final class BouncyCastleTypes {
    private BouncyCastleTypes() {
    }

    /** BouncyCastle's ECKeyParameters (ScalarPrivateKey, its ECPrivateKeyParameters). */
    public abstract static class PrivateKeyBase extends ECKeyParameters {
        protected PrivateKeyBase(boolean isPrivate, ECDomainParameters parameters) {
            super(isPrivate, parameters);
        }
    }

    /** BouncyCastle's ECConstants. */
    public static final class CurveConstants {
        public static final BigInteger ONE = ECConstants.ONE;

        private CurveConstants() {
        }
    }

    /** A null argument, as BouncyCastle reports it. */
    public static final class NullErrors {
        private NullErrors() {
        }

        public static void fail(String message) {
            throw new NullPointerException(message);
        }
    }

    /** BouncyCastle's services constraints, which CipherKeyGenerator.init checks (RandomGenerator). */
    public static final class CryptoRegistry {
        public static final Supplier<CryptoServicesConstraints> current = CryptoServicesRegistrar::getServicesConstraints;

        private CryptoRegistry() {
        }
    }

    /** BouncyCastle's MLKEMParameterSpec constants (MlKemParameterSpecs, its name map). */
    public static final class MlKemParameterSpec {
        public static final MLKEMParameterSpec ML_KEM_512 = MLKEMParameterSpec.ml_kem_512;
        public static final MLKEMParameterSpec ML_KEM_768 = MLKEMParameterSpec.ml_kem_768;
        public static final MLKEMParameterSpec ML_KEM_1024 = MLKEMParameterSpec.ml_kem_1024;

        private MlKemParameterSpec() {
        }
    }

    /** BouncyCastle's ECKeySpec (BigIntegerValue, its ECPrivateKeySpec). */
    public abstract static class ValueNode extends ECKeySpec {
        protected ValueNode(ECParameterSpec spec) {
            super(spec);
        }
    }
}
