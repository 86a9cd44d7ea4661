package unnamed

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.valletor.fido.provider.MainActivity
import com.valletor.fido.providerservice.YubiKitProviderService

/** What the main screen needs to know about the security key session. */
enum class ScreenStatus {
    /** No key is in use: the screen tells where to tap one. */
    NO_KEY,

    /** A key is connected and the session is working with it. */
    KEY_CONNECTED;

    companion object {
        /** The status for the session's key, which is null while no key is in use. */
        @JvmStatic
        fun of(sessionState: Any?): ScreenStatus = if (sessionState == null) NO_KEY else KEY_CONNECTED
    }
}

object MainScreen {
    // FidoScreenContent's main-screen bodies: 17 Close, 18 Enable NFC, 19 Where do I tap,
    // 20 Enable in settings, 21 the passkey-service-enabled card, 22 Open settings.
    private val bodies = (17..22).associateWith { composableLambdaInstance(MAIN_SCREEN_KEY + it, false, FidoScreenContent(it)) }

    @Composable
    private fun Body(key: Int, scope: Any) {
        bodies.getValue(key).invoke(scope, currentComposer, 0)
    }

    /**
     * The launcher's screen. When this app is the enabled passkey provider it shows the
     * passkey-service-enabled card with "Open settings", otherwise "Enable in settings". "Enable
     * NFC" shows while NFC is off, "Where do I tap" while NFC is on and no key is in use, and
     * "Close" when the launcher started the activity.
     */
    @JvmStatic
    @Composable
    fun content(
        onClose: () -> Unit,
        onWhereDoITap: () -> Unit,
        onEnableNfc: () -> Unit,
        status: ScreenStatus = ScreenStatus.NO_KEY,
        launcherStart: Boolean,
        nfcEnabled: Boolean?,
        onEnableInSettings: () -> Unit,
        providerEnabled: Boolean,
        onOpenSettings: (String) -> Unit,
    ) {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (providerEnabled) {
                    Card(Modifier.fillMaxWidth()) { Body(21, this) }
                    TextButton(onClick = { onOpenSettings(providerSettingsAction()) }) { Body(22, this) }
                } else {
                    Button(onClick = onEnableInSettings) { Body(20, this) }
                }
                if (nfcEnabled == false) {
                    Row(Modifier.clickable(onClick = onEnableNfc).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Body(18, this)
                    }
                } else if (nfcEnabled == true && status == ScreenStatus.NO_KEY) {
                    TextButton(onClick = onWhereDoITap) { Body(19, this) }
                }
                if (launcherStart) {
                    Spacer(Modifier.padding(8.dp))
                    TextButton(onClick = onClose) { Body(17, this) }
                }
            }
        }
    }

    /**
     * MainActivity's screen state, built once per activity and view model: the session status, the
     * NFC state (null when the device has no NFC) and whether this app is the enabled passkey
     * provider, which is checked again on every resume, e.g. back from the settings.
     */
    @JvmStatic
    @Composable
    fun setup(activity: MainActivity): ScreenContentLambda {
        val model = activity.viewModel
        val status = remember(model) { mutableStateOf(ScreenStatus.of(model.session.deviceState.value)) }
        val nfcEnabled = remember(model) { mutableStateOf(model.nfcEnabled.value) }
        val providerEnabled = remember(activity) { mutableStateOf(isEnabledPasskeyProvider(activity)) }
        LaunchedEffect(model) { model.session.deviceState.collect { status.value = ScreenStatus.of(it) } }
        LaunchedEffect(model) { model.nfcEnabled.collect { nfcEnabled.value = it } }
        LifecycleResumeEffect(key1 = activity) {
            providerEnabled.value = isEnabledPasskeyProvider(activity)
            onPauseOrDispose {}
        }
        return remember(activity, model) {
            ScreenContentLambda(2).apply {
                first = activity
                second = model
                third = status
                fourth = nfcEnabled
                fifth = providerEnabled
            }
        }
    }

    /** The settings screen for passkey providers (API 34), or the settings' start screen before it. */
    @JvmStatic
    fun providerSettingsAction(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Settings.ACTION_CREDENTIAL_PROVIDER else Settings.ACTION_SETTINGS

    /** Whether this app's credential provider service is among the enabled ones in the secure settings. */
    @JvmStatic
    fun isEnabledPasskeyProvider(context: Context): Boolean {
        val provider = ComponentName(context, YubiKitProviderService::class.java)
        return listOf("credential_service", "credential_service_primary").any { key ->
            Settings.Secure.getString(context.contentResolver, key).orEmpty().split(':').any {
                ComponentName.unflattenFromString(it) == provider
            }
        }
    }

    private const val MAIN_SCREEN_KEY = 0x4d530000
}
