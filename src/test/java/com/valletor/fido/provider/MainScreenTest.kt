/*
 * Compose UI tests of MainActivity's screen under Robolectric. They check which clickable items
 * appear for a launcher or a bare start, for NFC on or off, for a plugged-in key and for an
 * enabled credential service, and which intents each click fires. The empty compose rule launches
 * nothing itself; it finds the content of the activity that Launcher.start creates. buttons
 * returns a set of texts, so the checks compare exact sets regardless of order.
 */
package com.valletor.fido.provider

import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import com.valletor.yubikit.android.StandInKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * createEmptyComposeRule attaches to whatever activity the test starts, here the one from
     * Launcher.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * launcher = false passes a bare Intent with no action or category. In these tests "Close"
     * appears only with the launcher intent.
     */
    private fun start(nfcOn: Boolean = true, launcher: Boolean = true) =
        Launcher.start(if (nfcOn) "on" else "off",
            if (launcher) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) else Intent())

    /** The texts of the screen's clickable items. */
    private fun buttons(): Set<String> =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnClick)).fetchSemanticsNodes()
            .map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") }.toSet()

    @Test
    fun theLauncherScreenOffersSettingsHelpAndCloseAndEachDoesWhatItSays() {
        val activity = start().get()
        // Exactly these three items are clickable when NFC is on and the start came from the
        // launcher.
        assertEquals(setOf("Enable in settings", "Where do I tap?", "Close"), buttons())
        compose.onNodeWithText("Enable in settings").performClick()
        val settings = shadowOf(activity).nextStartedActivity
        // "Enable in settings" opens the credential-provider settings with a package: URI naming
        // this app.
        assertEquals(Settings.ACTION_CREDENTIAL_PROVIDER, settings.action)
        assertEquals("package:com.valletor.fido.provider", settings.dataString)
        compose.onNodeWithText("Where do I tap?").performClick()
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        compose.onNodeWithText("Close").performClick()
        // "Close" finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nfcOffShowsTheNfcPromptAndAKeyInUseHidesTheTapHelp() {
        val controller = start(nfcOn = false, launcher = false)
        val activity = controller.get()
        assertEquals(setOf("Enable in settings", "Enable NFC"), buttons())
        compose.onNodeWithText("Enable NFC").performClick()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // NFC is switched on through the adapter shadow without any broadcast, so the screen picks
        // up the change on the pause and resume that follow.
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true)
        controller.pause().resume()
        assertEquals(setOf("Enable in settings", "Where do I tap?"), buttons())
        val key = StandInKey()
        key.plugIn(activity)
        // While a key is plugged in, the tap help is hidden; pulling the key brings it back.
        assertEquals(setOf("Enable in settings"), buttons())
        key.pullOut()
        assertEquals(setOf("Enable in settings", "Where do I tap?"), buttons())
    }

    @Test
    fun theEnabledProviderShowsTheServiceCardAndOpenSettings() {
        // Naming the provider service component in the credential_service secure setting is what
        // makes the screen show the enabled-service card.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "credential_service",
            "com.valletor.fido.provider/com.valletor.fido.providerservice.YubiKitProviderService")
        val activity = start().get()
        compose.onNodeWithText("Passkey service enabled").assertExists()
        compose.onNodeWithText("Open settings").performClick()
        assertEquals(Settings.ACTION_CREDENTIAL_PROVIDER, shadowOf(activity).nextStartedActivity.action)
    }
}
