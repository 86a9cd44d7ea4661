package unnamed;

/**
 * The app's log configuration: which backend the log lines go to. The Application sets "MEMORY",
 * the in-memory buffer that the support screen copies from.
 */
public final class LogConfig {
    public final int kind;
    public String backend;

    public LogConfig(int kind) {
        this.kind = kind;
    }
}
