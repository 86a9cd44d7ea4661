package com.valletor.yubikit.fido.android.ui.internal

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.valletor.yubikit.android.YubiKitManager
import com.valletor.yubikit.android.transport.nfc.NfcConfiguration
import com.valletor.yubikit.android.transport.nfc.NfcNotAvailable
import com.valletor.yubikit.android.transport.usb.DeviceFilter
import com.valletor.yubikit.android.transport.usb.UsbConfiguration
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice
import com.valletor.yubikit.core.util.Callback
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.components.LocalFidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.FidoScreen
import com.valletor.yubikit.fido.android.ui.internal.ui.theme.FidoTheme
import com.valletor.yubikit.fido.client.MultipleAssertionsAvailable
import kotlinx.coroutines.Job
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import unnamed.DispatchingAction
import unnamed.LambdaBody
import unnamed.LambdaBodyTypes.ResultState
import unnamed.StateContinuation

/**
 * The FIDO screens' activity: it runs a create or get request against a security key. It reads
 * the request from the intent FidoClientImpl builds and answers as FidoClientImpl reads it:
 * RESULT_OK with the credential JSON, RESULT_CANCELED, 10000 when the key was pulled out, 10001
 * with errorName/errorMessage. Keys are looked for over NFC while resumed and over USB while
 * started.
 */
class YubiKitFidoActivity : ComponentActivity() {
    companion object {
        @JvmField
        val logger: Logger = LoggerFactory.getLogger(YubiKitFidoActivity::class.java)
    }

    val viewModel: MainViewModel by viewModels()
    private lateinit var yubiKitManager: YubiKitManager
    private val nfcConfiguration = NfcConfiguration().apply { timeout = 1000 }
    private var nfcStarted = false

    /** A cancel has set the result; nothing sets it again. */
    @JvmField
    val cancelInProgress = mutableStateOf(false)

    /** Read with [cancelInProgress] by Cancel/Close (unnamed.StateContinuation 5) and by the USB key's completion guard; nothing sets it. */
    @JvmField
    val errorInProgress = mutableStateOf(false)

    /** The credential went back; pulling the key out no longer counts. */
    @JvmField
    val credentialDelivered = mutableStateOf(false)

    /** Set when a USB key is plugged in; its job's completion guard (unnamed.LambdaBody, capture3) clears it when it finishes the activity. Nothing reads it. */
    @JvmField
    val usbKeyConnected = mutableStateOf(false)

    private val onFinish =
        object : () -> Any {
            override fun invoke(): Any {
                cancelInProgress.value = true
                finish()
                return Unit
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        yubiKitManager = YubiKitManager(this)
        val operation = FidoClientService.Operation.entries[intent.getIntExtra("type", 0)]
        val origin = Origin(intent.getStringExtra("callingAppOrigin").orEmpty(), intent.getStringExtra("resolvedOrigin"))
        val hash = intent.getStringExtra("clientDataHash")?.let { Base64.decode(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        logger.info("FidoActivity {} for {} ({})", operation, origin.effectiveOrigin(), intent.getStringExtra("callerLabel"))
        viewModel.start(operation, origin, intent.getStringExtra("request").orEmpty(), hash)
        viewModel.deliver = { deliver(it as String) }
        setContent {
            val state by viewModel.screen.state.collectAsState()
            FidoTheme(isSystemInDarkTheme(), FidoConfigStore.config.value.useCustomTheme) {
                CompositionLocalProvider(LocalFidoPresentation provides FidoPresentation.FullScreen) {
                    FidoScreen(state, viewModel, onCancel = ::cancel, onSelected = ::selection)
                }
            }
        }
    }

    /** Cancel or Close: RESULT_CANCELED, or 10001 with a terminal error's name and message. */
    fun cancel() {
        val action = StateContinuation(5)
        action.receiver = this
        action.callback = onFinish
        action.value = cancelInProgress
        action.extra = errorInProgress
        action.invoke()
    }

    /** The picker's row tap: unnamed.LambdaBody 17 delivers the chosen passkey, once. */
    @Suppress("UNCHECKED_CAST")
    private fun selection(available: MultipleAssertionsAvailable): (Int) -> Unit {
        val body = LambdaBody(17)
        body.capture1 = available
        body.capture2 = viewModel
        body.capture3 = object : (Any?) -> Any {
            override fun invoke(credential: Any?): Any {
                deliver(credential as String)
                return Unit
            }
        }
        return body as (Int) -> Unit
    }

    private fun deliver(credential: String) {
        logger.info("FidoActivity credential delivered")
        setResult(RESULT_OK, Intent().putExtra("credential", credential))
        credentialDelivered.value = true
        finish()
    }

    override fun onResume() {
        super.onResume()
        try {
            yubiKitManager.startNfcDiscovery(nfcConfiguration, this, Callback<Any> { viewModel.onKey(it) })
            nfcStarted = true
        } catch (e: NfcNotAvailable) {
            nfcStarted = false
        }
    }

    override fun onPause() {
        if (nfcStarted) yubiKitManager.stopNfcDiscovery(this)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        val configuration = UsbConfiguration().apply { deviceFilter = DeviceFilter() }
        yubiKitManager.usbYubiKeyManager.enable(configuration, Callback<UsbYubiKeyDevice> { plugged(it) })
    }

    override fun onStop() {
        yubiKitManager.usbYubiKeyManager.disable()
        super.onStop()
    }

    /** A USB key was plugged in: it becomes the session's key; pulling it out ends its work and, unless the credential went back, the activity with 10000. */
    @Suppress("UNCHECKED_CAST")
    private fun plugged(device: UsbYubiKeyDevice) {
        val session = viewModel.session
        val job = Job()
        session.job = job
        session.device = device
        session.deviceState.value = device
        usbKeyConnected.value = true
        // The result (10000) is set before the key's job ends, whose completion guard
        // (unnamed.LambdaBody) finishes the activity if nothing settled the result.
        device.addRemovalListener(DispatchingAction(16).apply { arg0 = this@YubiKitFidoActivity; arg1 = onFinish; arg2 = credentialDelivered })
        device.addRemovalListener(DispatchingAction(12).apply { arg0 = job; arg1 = session; arg2 = device })
        val guard = LambdaBody(-1)
        guard.capture1 = object : ResultState {
            override fun isDone() = credentialDelivered.value || cancelInProgress.value || errorInProgress.value
        }
        guard.capture2 = this
        guard.capture3 = usbKeyConnected
        job.invokeOnCompletion(guard as (Throwable?) -> Unit)
        viewModel.onKey(device)
    }
}
