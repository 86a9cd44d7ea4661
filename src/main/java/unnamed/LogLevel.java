package unnamed;

import ch.qos.logback.classic.Level;

/** The log levels a user can choose, each with its logback level. */
public enum LogLevel {
    ERROR(Level.ERROR),
    WARN(Level.WARN),
    INFO(Level.INFO),
    DEBUG(Level.DEBUG),
    TRACE(Level.TRACE);

    public final Level level;

    LogLevel(Level level) {
        this.level = level;
    }
}
