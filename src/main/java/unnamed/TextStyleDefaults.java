/*
 * Holds one shared integer constant that is set to zero when the class loads.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
