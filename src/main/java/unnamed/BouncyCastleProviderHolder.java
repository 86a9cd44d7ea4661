/*
 * Supplies this JCA/JCE helper with a BouncyCastleProvider: the one registered as "BC" when it has
 * that type, otherwise one shared fallback created on first use.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jcajce.util.ProviderJcaJceHelper;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleProviderHolder extends ProviderJcaJceHelper {

   // Fallback instance used when no BouncyCastleProvider is registered under "BC".
   public static volatile BouncyCastleProvider bcProvider;

   public BouncyCastleProviderHolder() {
      super(bouncyCastleProvider());
   }

   private static BouncyCastleProvider bouncyCastleProvider() {
      Provider provider;
      // The class lock makes the lookup and the lazy creation one step, so concurrent callers
      // share one fallback.
      synchronized (BouncyCastleProviderHolder.class) {
         provider = Security.getProvider("BC");
         // A missing registration yields null, which also fails this test and takes the fallback.
         if (!(provider instanceof BouncyCastleProvider)) {
            if (BouncyCastleProviderHolder.bcProvider == null) {
               BouncyCastleProviderHolder.bcProvider = new BouncyCastleProvider();
            }
            provider = BouncyCastleProviderHolder.bcProvider;
         }
      }

      return (BouncyCastleProvider) provider;
   }
}
