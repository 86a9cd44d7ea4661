package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ProtocolConstants {

    /**
     * Assigned in the static block, so it is no compile-time constant and reading it initializes
     * this class.
     */
    public static final int BASE_INDEX;

    static {
        BASE_INDEX = 0;
        // Loads the text style tokens together with this class.
        TypographyKeyTokens token = TypographyKeyTokens.BodyLarge;
    }
}
