package unnamed;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.KeyGenerationParameters;

import java.security.SecureRandom;

public class RandomGenerator
{
    public SecureRandom random;
    public int byteLength;

    /**
     * Generate a random array of bytes.
     *
     * @return    an array of bytes
     */
    public byte[] generateBytes()
    {
        byte[] rv = new byte[byteLength];
        random.nextBytes(rv);

        return rv;
    }

    /**
     * Initialize the random number generator.
     *
     * @param param    input parameters for this generator.
     */
    public void init(KeyGenerationParameters param)
    {
        // Throws ClassCastException unless param.random is a SecureRandom.
        random = (SecureRandom)param.getRandom();
        // Rounds the bit strength up to whole bytes, so a strength of 12 gives 2.
        byteLength = (param.getStrength() + 7) / 8;
        CryptoServicesRegistrar.getServicesConstraints();
    }
}
