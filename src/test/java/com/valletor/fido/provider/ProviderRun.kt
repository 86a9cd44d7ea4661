/*
 * Starts a relying-party server for the request's rpId and has CredentialManagerHost bring up the
 * provider activity. Any FIDO intent it launches goes to FidoRun, whose result is fed back to the
 * provider, and response reads the answer from the provider's result intent. The constructor
 * values are fixed per instance, so repeated run calls share one key and host. launch builds the
 * same object from system properties and prints the entries and the result.
 */
package com.valletor.fido.provider

import android.app.Activity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.credentials.provider.PendingIntentHandler
import androidx.credentials.provider.PublicKeyCredentialEntry
import com.valletor.fido.provider.CredentialManagerHost.Companion.waitFor
import com.valletor.fido.provider.CredentialManagerHost.Companion.waitForFidoOrFinish
import com.valletor.yubikit.android.StandInKey
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import relyingparty.StandInRelyingParty

/**
 * A Credential Manager create or get request through the provider: the entries the service offers,
 * the chosen entry's pending intent sent, the FIDO activity run on the stand-in [key] as [FidoRun]
 * plays the user's part, and what the provider activity hands back. The relying party's server
 * serves asset links that match the caller, name another app ("mismatch") or none ("absent").
 */
class ProviderRun(
    private val compose: ComposeTestRule,
    val host: CredentialManagerHost,
    val key: StandInKey = StandInKey(),
    private val assetLinks: String = "match",
    private val connect: String = "nfc",
    private val pins: List<String> = emptyList(),
    private val newPin: String? = null,
    private val select: Int = 1,
    private val cancel: Boolean = false,
    private val print: Boolean = false,
    private val png: String? = null,
) {
    /** Runs [request] and returns what Credential Manager gets: the response JSON, or the exception's type and message. */
    fun run(create: Boolean, request: String): String {
        // Create options carry the id under rp.id and get options under rpId. If both are missing,
        // getString throws JSONException.
        val rpId = JSONObject(request).let { it.optJSONObject("rp")?.getString("id") ?: it.getString("rpId") }
        // use closes the server when the run ends, so a served statement lasts only for this call.
        StandInRelyingParty.start(rpId).use { rp ->
            val fingerprint = if (assetLinks == "mismatch") "00:11:22" else host.fingerprint
            // "absent" serves nothing, so the asset-links fetch gets the server's not-found
            // answer.
            if (assetLinks != "absent") rp.serve("/.well-known/assetlinks.json", "application/json", StandInRelyingParty.statement(host.packageName, fingerprint))
            // The cast expects every credential entry offered for a get to be a
            // PublicKeyCredentialEntry.
            if (print) println("entries: " + if (create) host.beginCreate(request).createEntries.map { it.accountName }
            else host.beginGet(request).credentialEntries.map { (it as PublicKeyCredentialEntry).username })
            val provider = if (create) host.create(request).get() else host.get(request).get()
            // Null means the provider finished without launching the FIDO activity, for example
            // after rejecting the caller, so the result is read straight away.
            val intent = waitForFidoOrFinish(provider)
            if (intent != null) {
                val operation = if (create) FidoClientService.Operation.MAKE_CREDENTIAL else FidoClientService.Operation.GET_ASSERTION
                val run = FidoRun(compose, operation, request, key = key, connect = connect, pins = pins, newPin = newPin,
                    select = select, cancel = cancel, print = print, png = png).start(intent).run()
                // FidoRun's result code and intent are delivered as the answer to the FIDO intent
                // the provider started.
                shadowOf(provider).receiveResult(intent, run.resultCode, run.result)
                // response reads resultIntent only after the provider has finished.
                waitFor("the provider's result") { provider.isFinishing }
            }
            return response(provider, create)
        }
    }

    companion object {
        /** What the provider activity handed back to Credential Manager. */
        fun response(provider: Activity, create: Boolean): String {
            val result = shadowOf(provider).resultIntent
            // The exception extra is checked first. If the result holds neither an exception nor a
            // response, the !! below throws NullPointerException.
            val error = if (create) PendingIntentHandler.retrieveCreateCredentialException(result)
            else PendingIntentHandler.retrieveGetCredentialException(result)
            if (error != null) return error.javaClass.simpleName + ": " + error.message
            return if (create) {
                result.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", android.credentials.CreateCredentialResponse::class.java)!!
                    .data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON")!!
            } else {
                result.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", android.credentials.GetCredentialResponse::class.java)!!
                    .credential.data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")!!
            }
        }

        /** The README's -Dentry=provider-create and -Dentry=provider-get. */
        @JvmStatic
        fun launch(compose: ComposeTestRule, create: Boolean) {
            // The hex property is read two digits per byte, e.g. "0aff" gives 0x0a and 0xff, which
            // becomes -1 as a signed byte.
            val certificate = System.getProperty("caller-cert")?.chunked(2)?.map { it.toInt(16).toByte() }?.toByteArray()
                ?: "caller certificate".toByteArray()
            val run = ProviderRun(
                compose, CredentialManagerHost(System.getProperty("caller", "com.example.caller"), certificate), FidoRun.key(),
                assetLinks = System.getProperty("assetlinks", "match"),
                connect = System.getProperty("key", "nfc"),
                pins = System.getProperty("pin")?.split(",") ?: emptyList(),
                newPin = System.getProperty("new-pin"),
                select = System.getProperty("select", "1").toInt(),
                cancel = System.getProperty("cancel") != null,
                print = true,
                png = System.getProperty("png", "target/screen.png"),
            )
            println("provider result: " + run.run(create, FidoRun.request(!create)))
        }
    }
}
