package com.valletor.yubikit.fido.android.ui

/**
 * Runs a WebAuthn request on a security key through the FIDO screens. Each call returns the
 * response JSON, or the failure that ended the request.
 */
interface FidoClient {
    suspend fun getAssertion(
        origin: Origin,
        request: String,
        clientDataHash: String?,
        callerLabel: String?
    ): Result<String>

    suspend fun makeCredential(
        origin: Origin,
        request: String,
        clientDataHash: String?,
        callerLabel: String?
    ): Result<String>
}
