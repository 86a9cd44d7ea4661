/*
 * Creates one shared Randomness at class initialization from a SourceConfig whose seed is set to
 * 0, with a store-store fence ordering that write before the factory call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import unnamed.UnplacedLibraryTypes.RandomSource;
import unnamed.UnplacedLibraryTypes.Randomness;
import unnamed.UnplacedLibraryTypes.SourceConfig;
import unnamed.UnplacedLibraryTypes.RandomnessFactory;

public abstract class DefaultRandomness implements RandomSource {

   public static final Randomness source;

    static {
        SourceConfig config = new SourceConfig();
        config.seed = 0;
        VarHandle.storeStoreFence();
        source = RandomnessFactory.create(config);
    }
}
