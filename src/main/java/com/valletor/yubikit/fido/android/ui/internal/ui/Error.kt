package com.valletor.yubikit.fido.android.ui.internal.ui

/** The errors the FIDO screens show. */
sealed class Error {
    /** Errors after which the operation cannot go on; the activity finishes with them. */
    interface Terminal

    class OperationError(@JvmField val cause: Throwable?) : Error()

    /** A wrong PIN; [attempts] is the number of retries left, when known. */
    class IncorrectPinError(val attempts: Int?) : Error()

    data object PinBlockedError : Error()

    data object PinAuthBlockedError : Error()

    data object PinComplexityError : Error()

    data object DeviceIneligibleError : Error()

    data object DeviceNotConfiguredError : Error()

    data object TagLostError : Error()

    data object UnknownError : Error()

    /** [errorName] and [errorMessage] are handed back to the caller. */
    class ExtensionUnsupportedError(@JvmField val errorName: String?, @JvmField val errorMessage: String?) : Error(), Terminal
}
