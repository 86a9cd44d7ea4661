/*
 * A key factory for UOV keys, limited to twelve parameter-set object identifiers. The identifier
 * set goes to BaseKeyFactorySpi, which decodes encoded specs and calls generatePrivate or
 * generatePublic here. This class also exports keys back to encoded specs and translates keys that
 * are already of its own two key classes.
 */
package unnamed;

import unnamed.BouncyCastleTypes.KeyErrors;
import org.bouncycastle.asn1.bc.BCObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.jcajce.provider.uov.BCUOVPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.uov.BCUOVPublicKey;
import org.bouncycastle.pqc.jcajce.provider.util.BaseKeyFactorySpi;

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

public class KeyFactorySpi extends BaseKeyFactorySpi {
    /**
     * Shared by every instance and filled once in the static block: four levels (Is, Ip, III, V),
     * each in classic, pkc and pkc_skc forms, for twelve entries.
     */
    public static final HashSet supportedAlgorithms;

    static {
        supportedAlgorithms = new HashSet();
        supportedAlgorithms.add(BCObjectIdentifiers.uov_Is_classic);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_Is_pkc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_Is_pkc_skc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_Ip_classic);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_Ip_pkc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_Ip_pkc_skc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_III_classic);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_III_pkc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_III_pkc_skc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_V_classic);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_V_pkc);
        supportedAlgorithms.add(BCObjectIdentifiers.uov_V_pkc_skc);
    }

    public KeyFactorySpi() {
        // Passes the identifier set to the base class, which uses it to limit which algorithm
        // identifiers it accepts.
        super(supportedAlgorithms);
    }

    /**
     * Private keys (BCUOVPrivateKey) only export as PKCS#8 and public keys (BCUOVPublicKey) only as
     * X.509; any other requested spec class is rejected.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A private key asked for an X.509 spec falls through to the unknown-specification error
        // below, not the unsupported-type one.
        if (key instanceof BCUOVPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // A key that is neither a UOV private nor a UOV public key fails here, and its class
            // is named in the message.
            if (!(key instanceof BCUOVPublicKey)) {
                throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((BCUOVPublicKey) key).getEncoded());
            }
        }
        // Reached when the key type matches but cls is not the matching encoded spec or a subclass
        // of it, e.g. a public key asked for PKCS8EncodedKeySpec.class.
        throw new InvalidKeySpecException("unknown key specification: " + cls + ".");
    }

    /**
     * Keys already of the two native classes pass through unchanged; otherwise
     * KeyErrors.failInvalidKey is called and null returned.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof BCUOVPrivateKey) {
            return key;
        }
        if (key instanceof BCUOVPublicKey) {
            return key;
        }
        // The null below is reached only if failInvalidKey returns instead of throwing.
        KeyErrors.failInvalidKey("unsupported key type");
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
        // Builds the public key directly from the decoded SubjectPublicKeyInfo, and an IOException
        // from parsing propagates to the caller.
        return new BCUOVPublicKey(keyInfo);
    }
}
