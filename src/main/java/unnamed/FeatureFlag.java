package unnamed;

public interface FeatureFlag extends FeatureSource {
    /**
     * Disabled unless an implementation overrides isEnabled.
     */
    @Override
    default boolean isEnabled() {
        return false;
    }
}
