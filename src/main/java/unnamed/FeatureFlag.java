package unnamed;

import unnamed.UnplacedLibraryTypes.FeatureSource;

public interface FeatureFlag extends FeatureSource {
    /**
     * Disabled unless an implementation overrides isEnabled.
     */
    @Override
    default boolean isEnabled() {
        return false;
    }
}
