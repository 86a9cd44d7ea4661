package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The logger of the HTTPS JSON fetch (BackgroundWorker case 2). */
public final class AppLogger {
    public static final Logger LOG = LoggerFactory.getLogger(AppLogger.class);

    private AppLogger() {
    }
}
