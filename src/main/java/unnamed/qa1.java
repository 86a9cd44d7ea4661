package unnamed;

/** The built app's outlined string concatenation: prefix, the value, suffix. */
public final class qa1 {
    private qa1() {
    }

    public static String j(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String n(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
