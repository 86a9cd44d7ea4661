/*
 * Holds an elliptic-curve private scalar that is checked against the curve order at construction
 * and can be destroyed, after which getD no longer hands it out.
 */
package unnamed;

import unnamed.BouncyCastleTypes.NullErrors;
import unnamed.BackgroundWorkerTypes.Failures;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.math.ec.ECConstants;

import java.math.BigInteger;

import javax.security.auth.Destroyable;

public final class ScalarPrivateKey extends ECKeyParameters implements Destroyable {

   public volatile boolean destroyed;
   public BigInteger scalar;


   public ScalarPrivateKey(BigInteger scalar, ECDomainParameters domainParams) {
      super(true, domainParams);
      if (scalar == null) {
         NullErrors.fail("Scalar cannot be null");
         throw null;
      } else {
         // Accepts 1 <= scalar < n; with n = 7, values 1 to 6 pass and 0 or 7 are rejected.
         if (scalar.compareTo(ECConstants.ONE) >= 0 && scalar.compareTo(domainParams.getN()) < 0) {
            this.scalar = scalar;
         } else {
            Failures.illegalArgument("Scalar is not in the interval [1, n - 1]");
            throw null;
         }
      }
   }


   /**
    * Repeated calls change nothing; the lock keeps two destroys from interleaving.
    */
   @Override
   public final synchronized void destroy() {
      if (!this.destroyed) {
         this.destroyed = true;
         this.scalar = null;
      }

   }

   public final BigInteger getD() {
      // Reading the field once means the null check and the returned value come from the same
      // read.
      BigInteger value = this.scalar;
      if (!this.destroyed && value != null) {
         return value;
      }

      Failures.illegalState("key destroyed");
      return null;
   }

   @Override
   public final boolean isDestroyed() {
      return this.destroyed;
   }
}
