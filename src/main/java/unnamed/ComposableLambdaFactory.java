package unnamed;

/** Holds the log configuration that the Application publishes at start. */
public final class ComposableLambdaFactory {
    public static volatile LogConfig config;
}
