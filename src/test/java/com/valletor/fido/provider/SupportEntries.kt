package com.valletor.fido.provider

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import com.valletor.fido.provider.support.OssLicensesActivity
import com.valletor.fido.provider.support.SupportActivity
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.GoAsyncThread

/**
 * The launcher's support, licences and MDM entries: -Dentry=support|licenses (with -Dtap=TEXT,...,
 * tapping buttons or menu items by their text in turn, as the main entry does) and -Dentry=mdm (with
 * -Drestrictions=key=value;...).
 */
object SupportEntries {
    /** The system's passkey settings open the provider's settings activity: the support screen. */
    @JvmStatic
    fun support(compose: ComposeTestRule) = screen(compose, SupportActivity::class.java) { activity ->
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        println("clipboard: " + (clip?.getItemAt(0)?.text ?: "empty"))
        println("toast: " + (ShadowToast.getTextOfLatestToast() ?: "none"))
    }

    /** The licences screen, as the support screen's entry opens it. */
    @JvmStatic
    fun licenses(compose: ComposeTestRule) = screen(compose, OssLicensesActivity::class.java) {}

    /**
     * Sets the device's restrictions for the app, broadcasts the change and prints the FIDO
     * configuration and the preferences once the receiver's worker is done; then the main screen
     * starts, which reads the preferences.
     */
    @JvmStatic
    fun mdm() {
        val app = RuntimeEnvironment.getApplication()
        val restrictions = Bundle()
        for (pair in System.getProperty("restrictions", "").split(';').filter { it.isNotEmpty() }) {
            val (key, value) = pair.split('=', limit = 2)
            if (value == "true" || value == "false") restrictions.putBoolean(key, value.toBoolean()) else restrictions.putString(key, value)
        }
        printConfig("before")
        restrict(app, restrictions)
        printConfig("after")
        val root = Launcher.start("on", Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get().window.decorView
        printConfig("main screen resumed")
        Launcher.print(root)
        Launcher.save(root, System.getProperty("png", "target/screen.png"))
    }

    /** Sets the device's restrictions for the app, sends the system's broadcast and waits for the receiver's worker thread. */
    @JvmStatic
    fun restrict(context: Context, restrictions: Bundle) {
        shadowOf(context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).setApplicationRestrictions(restrictions)
        context.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        ShadowLooper.idleMainLooper()
        joinReceiverWorkers()
    }

    /** Waits for the receiver's worker threads. */
    @JvmStatic
    fun joinReceiverWorkers() = Thread.getAllStackTraces().keys.filterIsInstance<GoAsyncThread>().forEach { it.join() }

    private fun printConfig(time: String) {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("fido_provider_service_prefs", 0)
        println("$time: ${FidoConfigStore.config.value}, preferences ${prefs.all}")
    }

    /** Starts the activity as its intent would and shows it. */
    private fun screen(compose: ComposeTestRule, type: Class<out Activity>, after: (Activity) -> Unit) {
        Launcher.install()
        val intent = Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), type.name)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        show(compose, activity)
        after(activity)
    }

    /** Taps -Dtap's texts in turn, prints every window and what started, and saves a PNG of the activity. */
    @JvmStatic
    fun show(compose: ComposeTestRule, activity: Activity) {
        compose.waitForIdle()
        tap(compose)
        for (root in roots()) Launcher.print(root)
        started(activity)
        Launcher.save(activity.window.decorView, System.getProperty("png", "target/screen.png"))
    }

    /** Taps -Dtap's texts (buttons or menu items) in turn. */
    private fun tap(compose: ComposeTestRule) {
        for (text in System.getProperty("tap", "").split(',').filter { it.isNotEmpty() }) {
            // The newest window (an open menu) comes last.
            val nodes = compose.onAllNodes(hasText(text) and hasClickAction())
            val count = nodes.fetchSemanticsNodes().size
            if (count > 0) nodes[count - 1].performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            println("tap $text: " + if (count > 0) "done" else "not found")
        }
    }

    /** Prints each activity started by the activity or through the application's context, and whether the activity is finishing. */
    private fun started(activity: Activity) {
        for (next in listOf(shadowOf(activity)::getNextStartedActivity, shadowOf(activity.application)::getNextStartedActivity)) {
            generateSequence(next).forEach { println("started: " + listOfNotNull(it.action, it.dataString, it.component?.shortClassName).joinToString(" ")) }
        }
        println("finishing: ${activity.isFinishing}")
    }

    /** The windows on screen, oldest first. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().viewRootNames.map { WindowManagerGlobal.getInstance().getRootView(it) }
}
