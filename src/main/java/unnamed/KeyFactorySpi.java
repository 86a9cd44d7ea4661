package unnamed;

import unnamed.BouncyCastleTypes.bn;
import unnamed.BouncyCastleTypes.ek;
import unnamed.BouncyCastleTypes.i0;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.uov.BCUOVPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.uov.BCUOVPublicKey;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public class KeyFactorySpi extends bn {
    public static final HashSet supportedAlgorithms;

    static {
        HashSet hashSet = new HashSet();
        supportedAlgorithms = hashSet;
        hashSet.add(ek.D3);
        hashSet.add(ek.E3);
        hashSet.add(ek.F3);
        hashSet.add(ek.G3);
        hashSet.add(ek.H3);
        hashSet.add(ek.I3);
        hashSet.add(ek.J3);
        hashSet.add(ek.K3);
        hashSet.add(ek.L3);
        hashSet.add(ek.M3);
        hashSet.add(ek.N3);
        hashSet.add(ek.O3);
    }

    public KeyFactorySpi() {
        super(supportedAlgorithms);
    }

    /**
     * Private keys (BCUOVPrivateKey) only export as PKCS#8 and public keys (BCUOVPublicKey) only as
     * X.509; any other requested spec class is rejected.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCUOVPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Keys of neither class are rejected before the spec class is looked at.
            if (!(key instanceof BCUOVPublicKey)) {
                throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((BCUOVPublicKey) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException("unknown key specification: " + cls + ".");
    }

    /**
     * Keys already of the two native classes pass through unchanged; otherwise i0.t is called and
     * null returned.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof BCUOVPrivateKey) {
            return key;
        }
        if (key instanceof BCUOVPublicKey) {
            return key;
        }
        i0.t("unsupported key type");
        return null;
    }

    /**
     * BCUOVPrivateKey keeps the full encoding and attributes of keyInfo and parses the key from it.
     */
    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        return new BCUOVPrivateKey(keyInfo);
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        // No encoding is kept for public keys, unlike private ones.
        return new BCUOVPublicKey(keyInfo);
    }
}
