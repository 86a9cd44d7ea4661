package unnamed;

/** Where the support screen finds the app's log lines; set by LoggingBootstrap.configure. */
public final class LogStore {
    public static volatile LogSource source;
}
