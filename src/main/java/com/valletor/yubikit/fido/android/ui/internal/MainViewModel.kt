package com.valletor.yubikit.fido.android.ui.internal

import android.nfc.TagLostException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valletor.yubikit.core.fido.CtapException
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.ui.Error
import com.valletor.yubikit.fido.android.ui.internal.ui.State
import com.valletor.yubikit.fido.client.ClientError
import com.valletor.yubikit.fido.client.IncorrectPinClientError
import com.valletor.yubikit.fido.client.MultipleAssertionsAvailable
import com.valletor.yubikit.fido.webauthn.PublicKeyCredential
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.Ctap2RequestContinuation
import unnamed.Session

/**
 * The FIDO activity's state: the request, the screen shown ([screen].state), the PIN typed, and the key
 * that is plugged in ([session]). A connected key runs the request's create or get block
 * (unnamed.Ctap2RequestContinuation) through [FidoClientService]; what the key answers picks the
 * next screen.
 */
class MainViewModel : ViewModel() {
    /** The screen shown. */
    class Screen {
        @JvmField
        val state = MutableStateFlow<State>(State.WaitingForKey)
    }

    @JvmField
    val screen = Screen()

    /** The last credential delivered. */
    @JvmField
    var credential: PublicKeyCredential? = null

    /** The passkeys waiting for the user's choice. */
    @JvmField
    var multipleAssertions: MultipleAssertionsAvailable? = null

    /** The plugged-in USB key and its work (unnamed.DispatchingAction 12 clears them when pulled). */
    val session = Session()

    val service = FidoClientService()
    lateinit var operation: FidoClientService.Operation
    private lateinit var origin: Origin
    private lateinit var request: String
    private var clientDataHash: ByteArray? = null

    /** The relying party the request is for, as the screens name it. */
    var rpId: String = ""
        private set

    /** The PIN typed on the PIN screen, handed to the key with the next try. */
    private var pin: CharArray? = null

    /** A PIN to set (second null) or change (from the second) with the next key. */
    private var pendingPin: Pair<CharArray, CharArray?>? = null
    private var running: Job? = null

    /** The key is working on the request or on a PIN. */
    val busy: Boolean
        get() = running?.isActive == true

    /** Takes the delivered credential's JSON; the activity sets it. */
    var deliver: (Any?) -> Unit = {}

    fun start(operation: FidoClientService.Operation, origin: Origin, request: String, clientDataHash: ByteArray?) {
        if (this::request.isInitialized) return
        this.operation = operation
        this.origin = origin
        this.request = request
        this.clientDataHash = clientDataHash
        val json = runCatching { JSONObject(request) }.getOrNull()
        rpId = json?.optJSONObject("rp")?.optString("id")?.takeIf { it.isNotEmpty() }
            ?: json?.optString("rpId")?.takeIf { it.isNotEmpty() }
            ?: android.net.Uri.parse(origin.effectiveOrigin()).host.orEmpty()
    }

    /** A key was tapped or plugged in: the request runs on it, unless a run is going on or nothing waits for a key. */
    fun onKey(device: Any) {
        if (busy || screen.state.value !is State.WaitingForKey) return
        // A plugged-in USB key's job is the parent (pulling the key cancels the run); else viewModelScope's.
        val parent = session.job ?: EmptyCoroutineContext
        pendingPin?.let { (newPin, currentPin) ->
            running = viewModelScope.launch(parent) {
                pendingPin = null
                screen.state.value = State.Processing
                screen.state.value = try {
                    service.run(device) { client ->
                        if (currentPin == null) client.setPin(newPin) else client.changePin(currentPin, newPin)
                    }
                    pin = newPin
                    State.PinDone(currentPin != null)
                } catch (e: Throwable) {
                    State.CreateChangePin(currentPin != null, pinError(e))
                }
            }
            return
        }
        val block = Ctap2RequestContinuation(if (operation == FidoClientService.Operation.GET_ASSERTION) 0 else 1)
        block.callback = object : () -> Any {
            // Called on the key's worker thread: the screen's state changes on the main thread.
            override fun invoke(): Any {
                kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.Main) { screen.state.value = State.Processing }
                return Unit
            }
        }
        block.clientService = service
        block.requestJson = request
        block.clientDataHash = clientDataHash
        block.origin = origin
        block.pin = pin?.copyOf()
        running = viewModelScope.launch(parent) {
            val credential = try {
                service.run(device) { block.invokeSuspend(it) } as PublicKeyCredential
            } catch (e: Throwable) {
                screen.state.value = failure(e)
                return@launch
            }
            this@MainViewModel.credential = credential
            deliverCredential(credential, deliver)
        }
    }

    /** Delivers [credential]: [callback] gets its WebAuthn JSON. */
    fun deliverCredential(credential: PublicKeyCredential, callback: (Any?) -> Unit) {
        screen.state.value = State.Success
        callback(credential.toJson())
    }

    /** The PIN was typed: the request goes on with it, at once on a plugged-in key. */
    fun pinEntered(pin: CharArray) {
        this.pin = pin
        retry()
    }

    /** The key needs a PIN set or changed: the screen to type it. */
    fun choosePin(change: Boolean) {
        screen.state.value = State.CreateChangePin(change, null)
    }

    /** A new PIN was typed (with the current one for a change): it goes to the key, at once on a plugged-in key. */
    fun newPin(newPin: CharArray, currentPin: CharArray?) {
        pendingPin = newPin to currentPin
        retry()
    }

    /** Tries the request again, at once on a plugged-in key, else with the next tap. */
    fun retry() {
        screen.state.value = State.WaitingForKey
        session.device?.let { onKey(it) }
    }

    /** The screen for what the key or the client threw. */
    private fun failure(e: Throwable): State {
        if (e is MultipleAssertionsAvailable) {
            multipleAssertions = e
            return State.MultipleAssertions(e, e.getUsers())
        }
        if (e is IncorrectPinClientError) return State.EnterPin(Error.IncorrectPinError(e.retries), pin)
        val cause = if (e is ClientError) e.cause ?: e else e
        if (cause is CtapException) {
            when (cause.ctapError.toInt()) {
                0x36 -> if (pin == null) return State.EnterPin(null, null)
                0x35 -> return State.PinPrompt(false)
                0x37 -> return State.PinPrompt(true)
                0x32 -> return State.EnterPin(Error.PinBlockedError, pin)
                0x34 -> return State.EnterPin(Error.PinAuthBlockedError, pin)
            }
        }
        if (cause is TagLostException) return State.OperationError(Error.TagLostError)
        // A request the client cannot read (bad JSON, a missing or mistyped field) fails the same
        // on every try: the caller gets its name and message.
        if (cause is JSONException || cause is NullPointerException || cause is ClassCastException) {
            return State.OperationError(Error.ExtensionUnsupportedError(cause.javaClass.simpleName, cause.message))
        }
        return State.OperationError(Error.OperationError(cause))
    }

    /** What the PIN screen says about a failed set or change. */
    private fun pinError(e: Throwable): Error {
        if (e is IncorrectPinClientError) return Error.IncorrectPinError(e.retries)
        val cause = e.cause as? CtapException ?: return Error.OperationError(e)
        return when (cause.ctapError.toInt()) {
            0x32 -> Error.PinBlockedError
            0x34 -> Error.PinAuthBlockedError
            0x37 -> Error.PinComplexityError
            else -> Error.OperationError(cause)
        }
    }

    override fun onCleared() {
        service.commandState.cancel()
    }
}
