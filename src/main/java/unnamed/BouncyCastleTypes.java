package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.util.Set;
import java.util.function.Supplier;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.crypto.CryptoServicesConstraints;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.jcajce.util.ProviderJcaJceHelper;
import org.bouncycastle.jcajce.spec.MLKEMParameterSpec;
import org.bouncycastle.jce.spec.ECKeySpec;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.Hex;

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

    /** BouncyCastle's ASN1Object: open is toASN1Primitive (ByteArraySource). */
    public abstract static class Asn1Encodable extends ASN1Object {
        public abstract ASN1Primitive open();

        @Override
        public ASN1Primitive toASN1Primitive() {
            return open();
        }
    }

    /** BouncyCastle's Arrays (SlhDsaPrivateKey). */
    public static final class ArrayUtils {
        private ArrayUtils() {
        }

        public static boolean areEqual(byte[] a, byte[] b) {
            return Arrays.areEqual(a, b);
        }

        public static byte[] concatenate(byte[] a, byte[] b) {
            return Arrays.concatenate(a, b);
        }

        public static int hashCode(byte[] data) {
            return Arrays.hashCode(data);
        }

        public static byte[] copyOfRange(byte[] data, int from, int to) {
            return Arrays.copyOfRange(data, from, to);
        }
    }

    /** BouncyCastle's PrivateKeyInfoFactory. */
    public static final class KeyInfoFactory {
        private KeyInfoFactory() {
        }

        public static PrivateKeyInfo create(AsymmetricKeyParameter key, ASN1Set attributes) throws IOException {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(key, attributes);
        }
    }

    /** BouncyCastle's SHAKEDigest. */
    public static class ShakeDigest extends SHAKEDigest {
        public ShakeDigest(int bitLength) {
            super(bitLength);
        }
    }

    /** The hex digits of BouncyCastle's Fingerprint (its encodingTable, which it keeps private). */
    public static final class HexChars {
        public static final char[] digits = "0123456789abcdef".toCharArray();

        private HexChars() {
        }
    }

    /** BouncyCastle's Hex encoder. */
    public static final class HexDump {
        private HexDump() {
        }

        public static String format(byte[] data, int length) {
            return Hex.toHexString(data, 0, length);
        }
    }

    /** BouncyCastle's BaseKeyFactorySpi (KeyFactorySpi, its UOVKeyFactorySpi). */
    public abstract static class bn extends BaseKeyFactorySpi {
        protected bn(Set<ASN1ObjectIdentifier> keyOids) {
            super(keyOids);
        }
    }

    /** BouncyCastle's BCObjectIdentifiers: the UOV parameter-set identifiers. */
    public static final class ek {
        public static final ASN1ObjectIdentifier D3 = BCObjectIdentifiers.uov_Is_classic;
        public static final ASN1ObjectIdentifier E3 = BCObjectIdentifiers.uov_Is_pkc;
        public static final ASN1ObjectIdentifier F3 = BCObjectIdentifiers.uov_Is_pkc_skc;
        public static final ASN1ObjectIdentifier G3 = BCObjectIdentifiers.uov_Ip_classic;
        public static final ASN1ObjectIdentifier H3 = BCObjectIdentifiers.uov_Ip_pkc;
        public static final ASN1ObjectIdentifier I3 = BCObjectIdentifiers.uov_Ip_pkc_skc;
        public static final ASN1ObjectIdentifier J3 = BCObjectIdentifiers.uov_III_classic;
        public static final ASN1ObjectIdentifier K3 = BCObjectIdentifiers.uov_III_pkc;
        public static final ASN1ObjectIdentifier L3 = BCObjectIdentifiers.uov_III_pkc_skc;
        public static final ASN1ObjectIdentifier M3 = BCObjectIdentifiers.uov_V_classic;
        public static final ASN1ObjectIdentifier N3 = BCObjectIdentifiers.uov_V_pkc;
        public static final ASN1ObjectIdentifier O3 = BCObjectIdentifiers.uov_V_pkc_skc;

        private ek() {
        }
    }

    /** The built app's outlined key-translation failure. */
    public static final class i0 {
        private i0() {
        }

        public static void t(String message) throws InvalidKeyException {
            throw new InvalidKeyException(message);
        }
    }

    /**
     * BouncyCastle's ProviderJcaJceHelper (BouncyCastleProviderHolder, its BCJcaJceHelper); the
     * built app merged it with other classes, the first argument picks this one.
     */
    public abstract static class BouncyCastleProvider2 extends ProviderJcaJceHelper {
        protected BouncyCastleProvider2(int kind, Provider provider) {
            super(provider);
        }
    }

    /**
     * The SPHINCS+ engine provider of a parameter set (ParameterSet, legacy SPHINCSPlusParameters'
     * id map). BouncyCastle keeps its providers package-private in a signed package, which Java
     * cannot reach, so this only declares what the piece builds: the security parameter n and
     * the hash family the built app kept (2 Haraka, 3 SHA-2, 4 SHAKE256).
     */
    public static final class ParameterSpec {
        public final int n;
        public final int family;

        public ParameterSpec(int n, int family) {
            this.n = n;
            this.family = family;
        }
    }
}
