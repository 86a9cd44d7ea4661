package com.valletor.yubikit.fido.android.ui

/**
 * Where a request comes from: the calling app's origin, which goes into the client data, and the
 * web origin it was resolved to, if any.
 */
data class Origin(val callingAppOrigin: String, val resolvedOrigin: String?) {
    /** The origin the relying party is checked against: the resolved one, else the calling app's. */
    fun effectiveOrigin(): String = resolvedOrigin ?: callingAppOrigin
}
