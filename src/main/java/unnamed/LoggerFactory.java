package unnamed;

import org.slf4j.ILoggerFactory;

/** The factory that the app's loggers come from; the Application installs logback's here. */
public final class LoggerFactory {
    public static ILoggerFactory delegate;
}
