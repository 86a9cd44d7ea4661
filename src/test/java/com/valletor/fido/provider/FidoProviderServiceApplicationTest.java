/*
 * Tests that the Application's start-up sends SLF4J lines to the in-memory appender behind
 * LogStore.source at INFO, and that a level set through LevelState applies at once, is saved for
 * LoggingBootstrap.loadSettings and is used again when onCreate runs anew.
 */
package com.valletor.fido.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.LevelState;
import unnamed.LogLevel;
import unnamed.LogStore;
import unnamed.LoggingBootstrap;

@RunWith(RobolectricTestRunner.class)
public class FidoProviderServiceApplicationTest {
    /**
     * Concatenates the buffered lines so a message can be found with contains.
     */
    private static String joined() {
        return String.join("", LogStore.source.appender().snapshot());
    }

    @Test
    public void startSendsTheAppsLogLinesToTheMemoryAppenderAtInfo() {
        Context context = ApplicationProvider.getApplicationContext();
        // Robolectric creates the Application before the test, so its onCreate has already set up
        // logging.
        assertTrue(context instanceof FidoProviderServiceApplication);
        Logger logger = LoggerFactory.getLogger(FidoProviderServiceApplicationTest.class);
        logger.info("hello {}", "memory");
        logger.debug("not at info");
        List<String> lines = LogStore.source.appender().snapshot();
        // The debug line is below INFO, so only the info line is kept.
        assertEquals(1, lines.size());
        // A line holds the level, logger name and message and ends with a newline; the line itself
        // is the failure message.
        assertTrue(lines.get(0), lines.get(0).matches(".*INFO .*FidoProviderServiceApplicationTest - hello memory\\n"));
    }

    @Test
    public void aChosenLevelAppliesAtOnceAndIsLoadedAtTheNextStart() {
        Context context = ApplicationProvider.getApplicationContext();
        Logger logger = LoggerFactory.getLogger("level");
        new LevelState(context).setLevel(LogLevel.DEBUG);
        logger.debug("now at debug");
        assertTrue(joined().contains("now at debug"));
        assertEquals(LogLevel.DEBUG, LoggingBootstrap.loadSettings(context));

        // A new start configures again: one appender, a fresh buffer, the saved level.
        ((FidoProviderServiceApplication) context).onCreate();
        logger.debug("after restart");
        assertEquals(1, LogStore.source.appender().snapshot().size());
        assertTrue(joined().contains("after restart"));
        new LevelState(context).setLevel(LogLevel.WARN);
        logger.info("dropped at warn");
        // Once WARN is chosen, an info line is dropped.
        assertFalse(joined().contains("dropped at warn"));
    }
}
