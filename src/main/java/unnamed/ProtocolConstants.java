package unnamed;

public abstract class ProtocolConstants {

    /**
     * Assigned in the static block, so it is no compile-time constant and reading it initializes
     * this class.
     */
    public static final int BASE_INDEX;

    static {
        BASE_INDEX = 0;
        // Loads the text style tokens together with this class.
        TextStyleToken token = TextStyleToken.BodyLarge;
    }
}
