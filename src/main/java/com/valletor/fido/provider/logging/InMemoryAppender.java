package com.valletor.fido.provider.logging;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.List;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.encoder.Encoder;
import unnamed.CollectionUtils;

/**
 * A logback appender that captures formatted log output in an in-memory buffer.
 * <p>
 * This appender stores recent log events in a bounded buffer, so that recent log output can be
 * retrieved and inspected.
 */
public final class InMemoryAppender extends AppenderBase<ILoggingEvent> {
    /**
     * When null, format falls back to the event's formatted message plus a newline.
     */
    private Encoder<ILoggingEvent> encoder = null;

    /**
     * The maximum number of log lines to retain in memory.
     * When this limit is reached, the oldest lines are discarded to make room for new ones.
     */
    private int maxLines = 20 * 1000;

    /**
     * Lock object used for thread safe buffer access.
     * All operations that read from or write to the buffer should be synchronized on this object.
     */
    private final Object lock = new Object();

    /**
     * Thread safe buffer containing recent log lines.
     * Uses an ArrayDeque for efficient additions and removals at both ends.
     * Initially sized to the maximum line capacity, though it may contain fewer entries.
     */
    private final ArrayDeque<String> buffer = new ArrayDeque<>(maxLines);

    /**
     * Formats a {@link ILoggingEvent} using the configured encoder or a default formatter.
     * <p>
     * If an encoder is configured, uses it to format the event and encodes the result as a UTF-8
     * string. If no encoder is available, falls back to simple formatting using the event's
     * formatted message with a newline appended.
     *
     * @param event      The logging event to format
     * @return The formatted string representation of the event
     */
    private String format(ILoggingEvent event) {
        if (encoder != null) {
            // Each event becomes one buffer entry, even if its text spans several lines, such as a
            // stack trace. maxLines therefore counts events, not text lines.
            byte[] encoded = encoder.encode(event);
            return new String(encoded, StandardCharsets.UTF_8);
        }
        return event.getFormattedMessage() + "\n";
    }

    /**
     * Appends a log event to the in-memory buffer.
     * <p>
     * This method formats the provided {@link ILoggingEvent}, and adds it to the buffer.
     * While the buffer exceeds the maximum number
     * of lines, the oldest line is removed. This operation is thread-safe.
     *
     * @param event      The logging event to append, must not be null
     */
    @Override
    public void append(ILoggingEvent event) {
        // Formatting happens outside the lock, so slow encoding never blocks readers or other
        // appenders.
        String line = format(event);
        synchronized (lock) {
            // Example: with maxLines 20000 and a full buffer, the add makes 20001 entries and the
            // loop drops one. With maxLines 0, every line is dropped at once.
            buffer.addLast(line);
            while (buffer.size() > maxLines) buffer.removeFirst();
        }
    }

    /**
     * Clears all log lines from the in-memory buffer. This operation is thread-safe.
     */
    public void clear() {
        synchronized (lock) {
            buffer.clear();
        }
    }

    /**
     * Gets the encoder used to format log events before they are stored.
     *
     * @return The current log event encoder, can be null if not set
     */
    public Encoder<ILoggingEvent> getEncoder() {
        return this.encoder;
    }

    /**
     * Gets the maximum number of lines to retain in the buffer.
     *
     * @return The maximum number of lines
     */
    public int getMaxLines() {
        return this.maxLines;
    }

    /**
     * Checks if at least one log line is present in the buffer.
     *
     * @return true if there are logs in the buffer, false otherwise
     */
    public boolean hasLogs() {
        synchronized (lock) {
            return !buffer.isEmpty();
        }
    }

    /**
     * Sets the encoder to format log events before they are stored in the buffer.
     *
     * @param encoder The log event encoder to use
     */
    public void setEncoder(Encoder<ILoggingEvent> encoder) {
        this.encoder = encoder;
    }

    /**
     * Sets the maximum number of lines to retain in the buffer.
     * <p>
     * If the new maximum is smaller than the current number of lines,
     * the oldest lines are removed on the next append.
     *
     * @param maxLines The maximum number of lines to retain
     */
    public void setMaxLines(int maxLines) {
        // Example: lowering from 20000 to 100 with a full buffer trims 19901 lines on the next
        // append.
        this.maxLines = maxLines;
    }

    /**
     * Creates a snapshot of all current log lines in the buffer.
     * <p>
     * The returned list is a copy and will not be affected by future
     * changes to the buffer. Returns an empty list if no logs are present. This operation is
     * thread-safe.
     *
     * @return A list of all current log lines in order from oldest to newest
     */
    public List<String> snapshot() {
        synchronized (lock) {
            // Taken under the lock, so no append or trim runs while the buffer is read.
            return CollectionUtils.toList(buffer);
        }

    }

    /**
     * Starts the appender and its encoder (if configured).
     */
    @Override
    public void start() {

        // The encoder is started before super.start() and stopped after super.stop(), so it is
        // running whenever the appender is.
        if (this.encoder != null) {
            this.encoder.start();
        }
        super.start();
    }

    /**
     * Stops the appender and its encoder (if configured).
     */
    @Override
    public void stop() {
        super.stop();
        if (this.encoder != null) this.encoder.stop();
    }

    /** Auto-marker for stable composition data. */
    public static final int $stable = 8;
}
