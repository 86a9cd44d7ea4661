package com.valletor.yubikit.fido.android.ui.internal

import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice
import com.valletor.yubikit.core.application.CommandState
import com.valletor.yubikit.fido.client.Ctap2Client
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

    /** The command state handed to each WebAuthn call: cancelling it stops the key's command. */
    @JvmField
    val commandState = CommandState()

    /** Runs [block] off the main thread with a CTAP2 WebAuthn client for the connected key [device] (NFC or USB). */
    suspend fun <T> run(device: Any, block: (Ctap2Client) -> T): T =
        withContext(Dispatchers.IO) {
            block(if (device is UsbYubiKeyDevice) Ctap2Client.create(device) else Ctap2Client.create(device as NfcYubiKeyDevice))
        }

    companion object {
        /**
         * Builds the WebAuthn client data JSON (type, challenge, origin) as UTF-8 bytes, for the
         * client-data provider that hashes it.
         */
        @JvmStatic
        fun clientDataJson(type: String, origin: String, challenge: String): ByteArray =
            buildJsonObject {
                put("type", type)
                put("challenge", challenge)
                put("origin", origin)
            }.toString().encodeToByteArray()
    }
}
