/*
 * Robolectric tests that drive the support screen through its Compose nodes, found by their text.
 * Each test builds a SupportActivity, taps the level picker, the copy button or the licences
 * entry, and then checks the results. Those results are the level saved by LoggingBootstrap, the
 * in-memory log in LogStore, the clipboard, the latest toast and the activity the screen started.
 * The licences test builds that started activity from the same intent and checks its list and
 * licence text.
 */
package com.valletor.fido.provider

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.valletor.fido.provider.support.OssLicensesActivity
import com.valletor.fido.provider.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.slf4j.LoggerFactory
import unnamed.LogLevel
import unnamed.LogStore
import unnamed.LoggingBootstrap

@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val logger = LoggerFactory.getLogger(SupportScreenTest::class.java)

    private fun support(): SupportActivity {
        Launcher.forgetTheLastApplication()
        // setup() carries the activity through create, start and resume, so its Compose content is
        // on the empty compose rule before the first tap.
        return Robolectric.buildActivity(SupportActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    }

    /**
     * onNode fails when no node or more than one node has this text and a click action, so each
     * label must be unique on screen.
     */
    private fun tap(text: String) = compose.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * The order matters: the first tap opens the picker by its current label, and the second picks
     * the new level.
     */
    private fun chooseLevel(current: String, level: String) {
        tap(current)
        tap(level)
    }

    /**
     * A logged message shows up here only when the level in force lets it through to the memory
     * appender.
     */
    private fun memory() = LogStore.source.appender().snapshot().joinToString("")

    private fun clipboard(context: Context) =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun theLevelPickerSavesTheLevelAndTheMemoryLogFollowsIt() {
        val activity = support()
        compose.onNodeWithText("Version 1.0").assertExists()
        chooseLevel("INFO", "DEBUG")
        assertEquals(LogLevel.DEBUG, LoggingBootstrap.loadSettings(activity))
        logger.debug("kept at debug")
        assertTrue(memory().contains("kept at debug"))
        chooseLevel("DEBUG", "INFO")
        assertEquals(LogLevel.INFO, LoggingBootstrap.loadSettings(activity))
        logger.debug("dropped at info")
        assertFalse(memory().contains("dropped at info"))
    }

    @Test
    fun copyLogsPutsTheHeaderAndLinesOnTheClipboardAndResetsTheLevel() {
        val activity = support()
        chooseLevel("INFO", "DEBUG")
        logger.debug("a debug line")
        tap("Copy logs")
        val text = clipboard(activity)
        // The expected form is a header such as "FIDO Provider 1.0 — 2…Z", then any lines, with
        // the debug line last.
        assertTrue(text, text.matches(Regex("FIDO Provider 1\\.0 — \\d{4}-.*Z\n(.*\n)*.*a debug line\n", RegexOption.DOT_MATCHES_ALL)))
        assertEquals("Logs copied to the clipboard", ShadowToast.getTextOfLatestToast())
        // Copying puts the level back to INFO, both in the saved settings and in the picker's
        // label.
        assertEquals(LogLevel.INFO, LoggingBootstrap.loadSettings(activity))
        compose.onNode(hasText("INFO") and hasClickAction()).assertExists()
    }

    @Test
    fun withoutALogSourceTheCopyIsTheHeaderAlone() {
        val activity = support()
        // With no source, the copy holds only the header line: the version, a dash and one
        // unbroken timestamp.
        LogStore.source = null
        tap("Copy logs")
        assertTrue(clipboard(activity).matches(Regex("FIDO Provider 1\\.0 — \\S+\n")))
    }

    @Test
    fun theLicencesScreenListsTheLibrariesAndOpensALicence() {
        val activity = support()
        tap("Open-source licences")
        val licences = shadowOf(activity).nextStartedActivity
        assertEquals(OssLicensesActivity::class.java.name, licences.component!!.className)
        // The licences activity is built from the intent the support screen started, so it gets
        // the same extras.
        Robolectric.buildActivity(OssLicensesActivity::class.java, licences).setup()
        compose.onNodeWithText("androidx.compose.material3:material3-android").assertExists()
        // The entry may lie below the visible part of the list, so it is scrolled into view before
        // the click.
        compose.onNode(hasText("org.slf4j:slf4j-api") and hasClickAction()).performScrollTo().performClick()
        compose.onNodeWithText("MIT\nhttps://opensource.org/license/mit").assertExists()
        compose.onNodeWithText("Permission is hereby granted", substring = true).assertExists()
    }
}
