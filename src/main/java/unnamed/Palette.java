package unnamed;

/** Colours of the main screen, as packed Compose Color values (ARGB in the high word, sRGB). */
public final class Palette {
    /** The Close label's colour: a neutral grey. */
    public static final long textColor = 0xFF5F6368L << 32;

    private Palette() {
    }
}
