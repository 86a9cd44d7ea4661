package com.valletor.yubikit.fido.android.ui

/** A WebAuthn error that the FIDO activity reported, with its message. */
class WebAuthnClientException(val errorMessage: String?) : Exception(errorMessage)
