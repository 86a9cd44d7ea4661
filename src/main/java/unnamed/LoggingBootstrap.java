package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;

import com.valletor.fido.provider.logging.InMemoryAppender;

import org.slf4j.ILoggerFactory;

/**
 * Sets up logging at start: SLF4J on logback-android, with the backend that
 * LogConfigHolder.config names attached to the root logger at the saved level.
 */
public final class LoggingBootstrap {
    public static final ILoggerFactory delegate = org.slf4j.LoggerFactory.getILoggerFactory();
    static final String LEVEL_KEY = "log_level";

    static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("fido_provider_service_prefs", Context.MODE_PRIVATE);
    }

    static Logger root() {
        return ((LoggerContext) delegate).getLogger(Logger.ROOT_LOGGER_NAME);
    }

    /** The saved log level; INFO when none was saved. */
    public static LogLevel loadSettings(Context context) {
        return LogLevel.valueOf(preferences(context).getString(LEVEL_KEY, LogLevel.INFO.name()));
    }

    public static void configure(Context context, LogLevel level) {
        LoggerContext loggerContext = (LoggerContext) delegate;
        // Reset first, so that configuring again leaves no second appender behind.
        loggerContext.reset();
        Logger root = root();
        if ("MEMORY".equals(LogConfigHolder.config.backend)) {
            PatternLayoutEncoder encoder = new PatternLayoutEncoder();
            encoder.setContext(loggerContext);
            encoder.setPattern("%d{HH:mm:ss.SSS} %-5level %logger{24} - %msg%n");
            InMemoryAppender appender = new InMemoryAppender();
            appender.setContext(loggerContext);
            appender.setName("MEMORY");
            appender.setEncoder(encoder);
            appender.start();
            root.addAppender(appender);
            LogStore.source = () -> appender;
        }
        root.setLevel(level.level);
    }
}
