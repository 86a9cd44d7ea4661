package com.valletor.yubikit.fido.android.ui.internal

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The FIDO operations the UI runs. The ordinal of [Operation] travels in the FIDO activity's
 * intent, so both sides use this one enum.
 */
class FidoClientService {
    enum class Operation {
        MAKE_CREDENTIAL,
        GET_ASSERTION,
    }

    companion object {
        /**
         * Builds the WebAuthn client data JSON (type, challenge, origin) as UTF-8 bytes, for the
         * client-data provider that hashes it.
         */
        @JvmStatic
        fun a(type: String, origin: String, challenge: String): ByteArray =
            buildJsonObject {
                put("type", type)
                put("challenge", challenge)
                put("origin", origin)
            }.toString().encodeToByteArray()
    }
}
