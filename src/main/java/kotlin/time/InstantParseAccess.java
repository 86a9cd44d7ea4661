package kotlin.time;

/**
 * The standard library keeps InstantParseResult (the outcome of parsing an Instant) to its own
 * package; this gives ObjectHolder's parse failure the real one.
 */
public final class InstantParseAccess {
    private InstantParseAccess() {
    }

    /** InstantParseResult; toInstantOrNull, which R8 dropped from the piece, is its Failure's. */
    public interface Result extends InstantParseResult {
        @Override
        default Instant toInstantOrNull() {
            return null;
        }
    }
}
