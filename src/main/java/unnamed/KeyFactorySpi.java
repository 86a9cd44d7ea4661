package unnamed;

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
     * Private keys (zk) only export as PKCS#8 and public keys (al) only as X.509; any other
     * requested spec class is rejected.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof zk) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Keys of neither class are rejected before the spec class is looked at.
            if (!(key instanceof al)) {
                throw new InvalidKeySpecException(hq0.g(key, new StringBuilder("unsupported key type: "), "."));
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((al) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException(qa1.n("unknown key specification: ", cls, "."));
    }

    /**
     * Keys already of the two native classes pass through unchanged; otherwise i0.t is called and
     * null returned.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof zk) {
            return key;
        }
        if (key instanceof al) {
            return key;
        }
        i0.t("unsupported key type");
        return null;
    }

    /**
     * Keeps the full encoding and Z from keyInfo, then derives X from the parameters of the parsed
     * key.
     */
    @Override
    public final PrivateKey generatePrivate(g82 keyInfo) throws IOException {
        zk privateKey = new zk();
        privateKey.Y = keyInfo.getEncoded();
        privateKey.Z = keyInfo.Z;
        privateKey.d = (vd3) ov.E(keyInfo);
        privateKey.X = sz2.e(((ud3) privateKey.d.X).a);
        return privateKey;
    }

    @Override
    public final PublicKey generatePublic(d13 keyInfo) {
        al publicKey = new al();
        // No encoding is kept for public keys, unlike private ones.
        publicKey.Y = null;
        publicKey.d = (wd3) q92.a(keyInfo);
        publicKey.X = sz2.e(((ud3) publicKey.d.X).a);
        return publicKey;
    }
}
