package com.valletor.yubikit.fido.android.ui.internal.ui

import com.valletor.yubikit.fido.client.MultipleAssertionsAvailable
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialUserEntity

/** What the FIDO activity shows: one state per screen. */
sealed class State {
    /** Tap the key or plug it in. */
    data object WaitingForKey : State()

    /** The key is working on the request. */
    data object Processing : State()

    /** The key wants its PIN; [error] tells what went wrong with the last one. */
    class EnterPin(val error: Error?, val pin: CharArray?) : State()

    /** The key has no PIN and needs one ([change] false), or forces a change ([change] true). */
    class PinPrompt(val change: Boolean) : State()

    /** Entering a new PIN (and, for a change, the current one). */
    class CreateChangePin(val change: Boolean, val error: Error?) : State()

    /** The PIN was set or changed; the operation can go on. */
    class PinDone(val change: Boolean) : State()

    /** The key holds several passkeys for the site: the user picks one. */
    class MultipleAssertions(val available: MultipleAssertionsAvailable, val users: List<PublicKeyCredentialUserEntity>) : State()

    /** The credential went back to the caller. */
    data object Success : State()

    class OperationError(@JvmField val error: Error) : State()
}
