package com.valletor.fido.provider

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.valletor.yubikit.android.StandInKey
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.FidoClientImpl
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import com.valletor.yubikit.fido.android.ui.internal.YubiKitFidoActivity
import com.valletor.yubikit.fido.android.ui.internal.ui.State
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.File

/**
 * A FIDO request run the way the provider runs it: YubiKitFidoActivity started with the intent
 * FidoClientImpl builds, then the user's part: the stand-in [key] tapped over NFC ("nfc") or plugged
 * in over USB ("usb"; "usb-pull" pulls it out at the first screen after), [pins] typed on the PIN
 * screen one per try (the first is the current PIN on a change), [newPin] on the set/change PIN
 * screen, the [select]-th passkey chosen on the picker, or Cancel on the first screen ([cancel]).
 * Without an answer for a screen, it cancels there.
 */
class FidoRun(
    private val compose: ComposeTestRule,
    val operation: FidoClientService.Operation,
    val request: String,
    val origin: String = "https://example.test",
    val key: StandInKey = StandInKey(),
    private val connect: String = "nfc",
    pins: List<String> = emptyList(),
    private val newPin: String? = null,
    private val select: Int = 1,
    private val cancel: Boolean = false,
    private val print: Boolean = false,
    private val clientDataHash: String? = null,
    private val png: String? = null,
) {
    private val pins = pins.toMutableList()
    lateinit var controller: ActivityController<YubiKitFidoActivity>
    val activity: YubiKitFidoActivity get() = controller.get()

    /** The screen the activity's view model shows. */
    val state: State get() = activity.viewModel.screen.state.value

    private var plugged = false

    /** The screens shown, in order. */
    val screens = mutableListOf<State>()

    /** The activity's result code and data once it finished. */
    var resultCode: Int = 0
        private set
    var result: Intent? = null
        private set

    /** Starts the FIDO activity with [intent], by default the one FidoClientImpl builds for the request. */
    fun start(intent: Intent? = null): FidoRun {
        Launcher.install()
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        Shadows.shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val fidoIntent = intent ?: FidoClientImpl.FidoActivityResultContract()
            .createIntent(app, FidoClientImpl.FidoRequest(operation, Origin(origin, null), clientDataHash, request, "Example app"))
        controller = Robolectric.buildActivity(YubiKitFidoActivity::class.java, fidoIntent).setup()
        settle()
        return this
    }

    /** Plays the user's part until the activity finishes, or until a screen that [until] accepts shows. */
    fun run(until: (State) -> Boolean = { false }): FidoRun {
        var last: State? = null
        for (step in 0 until 40) {
            settle()
            if (activity.isFinishing) break
            val state = state
            if (state !== last) {
                screens += state
                if (print) {
                    println("--- " + state.javaClass.simpleName)
                    Launcher.print(activity.window.decorView)
                }
            } else if (state !is State.WaitingForKey) {
                cancelHere()
                continue
            }
            last = state
            if (until(state)) return this
            if (connect == "usb-pull" && plugged && state !is State.WaitingForKey) {
                key.pullOut()
                continue
            }
            when (state) {
                State.WaitingForKey ->
                    when {
                        cancel -> cancelHere()
                        connect == "nfc" -> key.tap(activity)
                        !plugged -> { key.plugIn(activity); plugged = true }
                    }
                is State.EnterPin -> if (pins.isEmpty()) cancelHere() else {
                    compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetText)).performTextReplacement(pins.removeAt(0))
                    click("Done")
                }
                is State.PinPrompt -> if (newPin == null) cancelHere() else click(if (state.change) "Change PIN" else "Set PIN")
                is State.CreateChangePin -> if (newPin == null || state.error != null) cancelHere() else {
                    if (state.change) compose.onNodeWithTag("current_pin_field").performTextReplacement(pins.removeAt(0))
                    compose.onNodeWithTag("new_pin_field").performTextReplacement(newPin)
                    compose.onNodeWithTag("repeat_pin_field").performTextReplacement(newPin)
                    click("OK")
                }
                is State.PinDone -> click("OK")
                is State.MultipleAssertions ->
                    compose.onAllNodes(SemanticsMatcher("user row") { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null }?.startsWith("user_button_") == true })[select - 1].performClick()
                is State.OperationError -> cancelHere()
                else -> {}
            }
        }
        settle()
        png?.let { Launcher.save(activity.window.decorView, it) }
        resultCode = Shadows.shadowOf(activity).resultCode
        result = Shadows.shadowOf(activity).resultIntent
        // A finished activity goes, as Android ends it, so its screen is no longer found; the key
        // leaves with the user.
        if (activity.isFinishing) {
            if (plugged) key.pullOut()
            controller.pause().stop().destroy()
        }
        if (print) {
            println("--- result: " + resultCode + when (resultCode) {
                Activity.RESULT_OK -> " (RESULT_OK)\ncredential: " + result?.getStringExtra("credential")
                Activity.RESULT_CANCELED -> " (RESULT_CANCELED)"
                10000 -> " (key removed)"
                10001 -> "\nerrorName: " + result?.getStringExtra("errorName") + "\nerrorMessage: " + result?.getStringExtra("errorMessage")
                else -> ""
            })
        }
        return this
    }

    /** Cancel, Close, or the wrapper's close action. */
    private fun cancelHere() {
        for (text in listOf("Cancel", "Close")) {
            val nodes = compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes()
            if (nodes.isNotEmpty()) {
                click(text)
                return
            }
        }
        compose.onNodeWithContentDescription("Close").performClick()
    }

    fun click(text: String) {
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }

    /** Lets the key's work on its thread and the main thread's messages run out. */
    fun settle() {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            if (!activity.viewModel.busy) return
            Thread.sleep(10)
        }
    }

    companion object {
        @JvmStatic
        fun rule(): ComposeTestRule = createEmptyComposeRule()

        /** -Drequest's file, or the sample create or get request for example.test. */
        @JvmStatic
        fun request(get: Boolean): String =
            System.getProperty("request")?.let { File(it).readText() }
                ?: FidoRun::class.java.getResource(if (get) "/fido/get.json" else "/fido/create.json")!!.readText()

        /** The stand-in key with -Dkey-pin's PIN and -Dcredentials' passkeys for -Drp (default example.test). */
        @JvmStatic
        fun key(): StandInKey = StandInKey().apply {
            System.getProperty("key-pin")?.let { setPin(it) }
            System.getProperty("credentials")?.let { addCredentials(System.getProperty("rp", "example.test"), it.toInt()) }
        }

        /** The README's -Dentry=create and -Dentry=get. */
        @JvmStatic
        fun launch(compose: ComposeTestRule, operation: FidoClientService.Operation) {
            val key = key()
            if (System.getProperty("force-pin-change") != null) key.forcePinChange()
            FidoRun(
                compose, operation, request(operation == FidoClientService.Operation.GET_ASSERTION),
                origin = System.getProperty("origin", "https://example.test"),
                key = key,
                connect = System.getProperty("key", "nfc"),
                pins = System.getProperty("pin")?.split(",") ?: emptyList(),
                newPin = System.getProperty("new-pin"),
                select = System.getProperty("select", "1").toInt(),
                cancel = System.getProperty("cancel") != null,
                print = true,
                png = System.getProperty("png", "target/screen.png"),
            ).start().run()
        }
    }
}
