package unnamed;

/** Holds the log configuration that the Application publishes at start. */
public final class LogConfigHolder {
    public static volatile LogConfig config;
}
