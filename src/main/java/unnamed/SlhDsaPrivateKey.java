/*
 * Wraps SLH-DSA private key parameters as a JCA PrivateKey with PKCS#8 encoding, destruction,
 * equality and a printable summary. Several methods first check whether the wrapped parameters are
 * destroyed: a destroyed key equals only itself, and getEncoded, hashCode and toString take a
 * failure path. params carries the attributes written into the PKCS#8 structure.
 */
package unnamed;

import unnamed.BouncyCastleTypes.HexChars;
import unnamed.BackgroundWorkerTypes.Failures;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.params.SLHDSAParameters;
import org.bouncycastle.crypto.params.SLHDSAPrivateKeyParameters;
import org.bouncycastle.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import javax.security.auth.Destroyable;

public final class SlhDsaPrivateKey implements PrivateKey, Key, Destroyable {

   /**
    * Both fields are transient, so default Java serialization skips them.
    */
   public transient ASN1Set params;
   public transient SLHDSAPrivateKeyParameters keyState;

   /**
    * Destruction lives in the wrapped parameters; this wrapper keeps no separate flag.
    */
   @Override
   public final synchronized void destroy() {
      this.keyState.destroy();
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      label30: {
         if (o == this) {
            result = true;
         } else {
            if (o instanceof SlhDsaPrivateKey) {
               SlhDsaPrivateKey other = (SlhDsaPrivateKey)o;
               // Comparison is on the full encodings of the wrapped parameters, and only while
               // both keys are live.
               if (!this.keyState.isDestroyed() && !other.keyState.isDestroyed()) {
                  result = Arrays.areEqual(this.keyState.getEncoded(), other.keyState.getEncoded());
                  break label30;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final String getAlgorithm() {
      String prefix = "SLH-DSA-";
      StringBuilder builder = new StringBuilder(prefix);
      // A parameter set named "abc" gives "SLH-DSA-ABC".
      String parameterName = Strings.toUpperCase(this.keyState.getParameters().getName());
      builder.append(parameterName);
      return builder.toString();
   }

   @Override
   public final byte[] getEncoded() {
      byte[] encoded;
      if (!this.keyState.isDestroyed()) {
         try {
            // An IOException from building or encoding the PKCS#8 structure yields null instead of
            // propagating.
            encoded = PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyState, this.params).getEncoded();
         } catch (IOException e) {
            encoded = null;
         }
      } else {
         Failures.illegalState("key destroyed");
         encoded = null;
      }

      return encoded;
   }

   @Override
   public final String getFormat() {
      return "PKCS#8";
   }

   @Override
   public final int hashCode() {
      SLHDSAPrivateKeyParameters state = this.keyState;
      SLHDSAParameters parameterSet = state.getParameters();
      // The public data is seed followed by root. It is read before the destroyed check, and
      // getPublicKey itself throws IllegalStateException ("key destroyed") on a destroyed key.
      byte[] publicBytes = state.getPublicKey();
      if (!state.isDestroyed()) {
         int seedLength = parameterSet.getN();
         int length = publicBytes.length;
         int expectedLength = seedLength * 2;
         // For n = 16 the public data must be 32 bytes; it is split at 16 and rejoined in the same
         // order, so the hash covers those same 32 bytes.
         if (length == expectedLength) {
            return Arrays.hashCode(Arrays.concatenate(Arrays.copyOfRange(publicBytes, 0, seedLength), Arrays.copyOfRange(publicBytes, seedLength, expectedLength)));
         }

         // Any length other than 2n goes to this failure path, and 0 is returned if the call comes
         // back.
         Failures.illegalArgument("public key encoding does not match parameters");
         return 0;
      }

      Failures.illegalState("key destroyed");
      return 0;
   }

   @Override
   public final boolean isDestroyed() {
      return this.keyState.isDestroyed();
   }

   @Override
   public final String toString() {
      String separator = Strings.lineSeparator();
      SLHDSAPrivateKeyParameters state = this.keyState;
      byte[] publicBytes = state.getPublicKey();
      if (!state.isDestroyed()) {
         String algorithm = this.getAlgorithm();
         StringBuilder builder = new StringBuilder(algorithm).append(" Private Key [");
         // The fingerprint is the first 20 output bytes of SHAKE256 over the whole public data.
         SHAKEDigest digest = new SHAKEDigest(256);
         int length = publicBytes.length;
         int i = 0;
         digest.update(publicBytes, 0, length);
         // 20-byte fingerprint of the public data, printed as colon-separated hex
         byte[] fingerprint = new byte[20];
         digest.doFinal(fingerprint, 0, 20);
         StringBuilder hex = new StringBuilder();
         for (; i != 20; i++) {
            if (i > 0) {
               hex.append(":");
            }
            char[] digits = HexChars.digits;
            // The unsigned shift sees the byte sign-extended, but masking with 15 keeps one
            // nibble: byte 0xA7 (-89) gives indexes 10 and 7.
            hex.append(digits[fingerprint[i] >>> 4 & 15]);
            hex.append(digits[fingerprint[i] & 15]);
         }
         // The output is the algorithm, " Private Key [", the fingerprint and "]", then a line
         // with four spaces, "public data: " and the full public data in hex, each line ending
         // with the platform separator.
         return builder.append(hex.toString()).append("]").append(separator).append("    public data: ")
               .append(Hex.toHexString(publicBytes, 0, publicBytes.length)).append(separator).toString();
      }

      Failures.illegalState("key destroyed");
      return null;
   }
}
