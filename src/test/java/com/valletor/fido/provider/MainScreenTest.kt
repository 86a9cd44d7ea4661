package com.valletor.fido.provider

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.valletor.yubikit.android.StandInKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun forgetTheLastTestsApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java
            .getMethod("access\$set_instance\$cp", ViewModelProvider.AndroidViewModelFactory::class.java)
            .invoke(null, null)
    }

    private fun start(nfcOn: Boolean = true, launcher: Boolean = true): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val intent = if (launcher) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) else Intent()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create().start()
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(nfcOn)
        return controller.resume().visible()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen's clickable items, each by its text. */
    private fun buttons(activity: MainActivity): Map<String, SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return nodes(activity.window.decorView)
            .filter { SemanticsActions.OnClick in it.config }
            .associateBy { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") }
    }

    private fun click(activity: MainActivity, text: String) {
        buttons(activity).getValue(text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(activity: MainActivity): List<String> {
        ShadowLooper.idleMainLooper()
        return nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun theLauncherScreenOffersSettingsHelpAndCloseAndEachDoesWhatItSays() {
        val activity = start().get()
        assertEquals(setOf("Enable in settings", "Where do I tap?", "Close"), buttons(activity).keys)
        click(activity, "Enable in settings")
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_CREDENTIAL_PROVIDER, settings.action)
        assertEquals("package:com.valletor.fido.provider", settings.dataString)
        click(activity, "Where do I tap?")
        assertEquals(Intent.ACTION_WEB_SEARCH, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        click(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nfcOffShowsTheNfcPromptAndAKeyInUseHidesTheTapHelp() {
        val controller = start(nfcOn = false, launcher = false)
        val activity = controller.get()
        assertEquals(setOf("Enable in settings", "Enable NFC"), buttons(activity).keys)
        click(activity, "Enable NFC")
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true)
        controller.pause().resume()
        assertTrue("Where do I tap?" in buttons(activity))
        val key = StandInKey()
        key.plugIn(activity)
        assertEquals(setOf("Enable in settings"), buttons(activity).keys)
        key.pullOut()
        assertTrue("Where do I tap?" in buttons(activity))
    }

    @Test
    fun theEnabledProviderShowsTheServiceCardAndOpenSettings() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "credential_service",
            "com.valletor.fido.provider/com.valletor.fido.provider.Service")
        val activity = start().get()
        assertTrue(texts(activity).containsAll(listOf("Passkey service enabled", "Open settings")))
        click(activity, "Open settings")
        assertEquals(Settings.ACTION_CREDENTIAL_PROVIDER, shadowOf(activity).nextStartedActivity.action)
    }
}
