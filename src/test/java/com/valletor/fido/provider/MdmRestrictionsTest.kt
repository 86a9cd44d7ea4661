/*
 * Tests of applying managed-configuration restrictions. An allow_list string becomes
 * FidoConfig.allowList, and the boolean keys are written to the shared preferences that
 * MainActivity reads. Restrictions already present are applied when the application is created,
 * and the receiver finishes its pending broadcast even when reading restrictions throws. restrict
 * feeds a bundle through SupportEntries, and FidoConfigStore.config is reset around every test.
 */
package com.valletor.fido.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import com.valletor.fido.provider.mdm.MdmRestrictionsReceiver
import com.valletor.yubikit.fido.android.ui.FidoConfig
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult

@RunWith(RobolectricTestRunner::class)
class MdmRestrictionsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file that MainActivityTest seeds and MainActivity reads its flags from.
     */
    private val prefs = app.getSharedPreferences("fido_provider_service_prefs", 0)

    /** The store is one object for the whole test run: each test starts and leaves it at the defaults. */
    @Before
    @After
    fun freshConfig() {
        FidoConfigStore.config.value = FidoConfig()
    }

    private fun restrict(vararg values: Pair<String, Any>) {
        val bundle = Bundle()
        for ((key, value) in values) {
            // Booleans go in as booleans and every other value is cast to String, so any other
            // type fails with ClassCastException.
            if (value is Boolean) bundle.putBoolean(key, value) else bundle.putString(key, value as String)
        }
        SupportEntries.restrict(app, bundle)
    }

    @Test
    fun anAllowListReachesTheFidoConfigAnEmptyOneClearsItAndAnAbsentOneKeepsIt() {
        // The comma-separated string is split with its spaces trimmed, giving two entries.
        restrict("allow_list" to "example.com, login.example.org")
        assertEquals(listOf("example.com", "login.example.org"), FidoConfigStore.config.value.allowList)
        // A bundle without allow_list leaves the stored list unchanged.
        restrict("prioritize_pin" to true)
        assertEquals(listOf("example.com", "login.example.org"), FidoConfigStore.config.value.allowList)
        // An empty string gives an empty list, not a list holding one blank entry.
        restrict("allow_list" to "")
        assertEquals(emptyList<String>(), FidoConfigStore.config.value.allowList)
    }

    @Test
    fun theBooleansReachThePreferencesThatTheMainScreenReads() {
        restrict("prioritize_pin" to true, "use_custom_theme" to false)
        assertTrue(prefs.getBoolean("prioritize_pin", false))
        assertFalse(prefs.getBoolean("use_custom_theme", true))
        // The allow list is empty here because freshConfig reset the store, while both flags come
        // from the preferences just written.
        val config = Launcher.start("on", Intent(Intent.ACTION_MAIN)).get().viewModel.configState.value
        assertEquals(FidoConfig(emptyList(), true, false), config)
    }

    @Test
    fun restrictionsAlreadySetAreAppliedAtStart() {
        // The restrictions are placed in the manager's shadow first, and onCreate is called again
        // so the startup path reads them.
        shadowOf(app.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager)
            .setApplicationRestrictions(Bundle().apply { putString("allow_list", "example.com") })
        (app as FidoProviderServiceApplication).onCreate()
        assertEquals(listOf("example.com"), FidoConfigStore.config.value.allowList)
    }

    @Test
    fun thePendingBroadcastIsFinishedAlsoWhenApplyingFails() {
        // Any request for the restrictions service throws, so applying fails inside the receiver.
        val failing = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.RESTRICTIONS_SERVICE) throw SecurityException("no restrictions") else super.getSystemService(name)
        }
        // A hand-built pending result is attached so its completion can be observed after
        // onReceive returns.
        val pending = BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_REGISTERED, false, false, null, 0, 0)
        val receiver = MdmRestrictionsReceiver()
        receiver.pendingResult = pending
        receiver.onReceive(failing, Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        // The check follows this join, so any work the receiver handed off has ended.
        SupportEntries.joinReceiverWorkers()
        // The shadow's future being done shows the pending result was finished despite the
        // SecurityException.
        assertTrue(Shadow.extract<ShadowBroadcastPendingResult>(pending).future.isDone)
    }
}
