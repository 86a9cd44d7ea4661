package unnamed;

import com.valletor.fido.provider.logging.InMemoryAppender;

/** Gives the live in-memory appender, or null when the memory backend is not in use. */
public interface LogSource {
    InMemoryAppender appender();
}
