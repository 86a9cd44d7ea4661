package com.valletor.fido.providerservice.internal

import android.os.Bundle
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.provider.CallingAppInfo
import androidx.credentials.provider.PendingIntentHandler
import androidx.lifecycle.lifecycleScope
import com.valletor.yubikit.fido.android.ui.FidoClient
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.FidoClientImpl
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import unnamed.AssetLinksException
import unnamed.AssetLinksVerifier
import unnamed.BackgroundWorker
import unnamed.FidoResponseLambda
import unnamed.PublicSuffixes
import unnamed.callSuspending
import unnamed.Base64Url

/**
 * Where Credential Manager sends the entry the user picked: runs the create or get request through
 * the FIDO screens and hands the response, or the failure, back.
 */
class YubiKitProviderServiceActivity : ComponentActivity() {
    val logger: Logger = LoggerFactory.getLogger(YubiKitProviderServiceActivity::class.java)

    lateinit var fidoClient: FidoClient

    var responseSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before STARTED, since it registers for the FIDO activity's result. A null
        // allow list keeps the stored one.
        fidoClient = FidoClientImpl(this, null)
        val createRequest = PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent)
        val getRequest = PendingIntentHandler.retrieveProviderGetCredentialRequest(intent)
        lifecycleScope.launch {
            try {
                if (createRequest != null) {
                    val request = createRequest.callingRequest as CreatePublicKeyCredentialRequest
                    respond(FidoResponseLambda(this@YubiKitProviderServiceActivity, createRequest, request, null, 0))
                } else if (getRequest != null) {
                    val option = getRequest.credentialOptions.filterIsInstance<GetPublicKeyCredentialOption>().first()
                    respond(FidoResponseLambda(this@YubiKitProviderServiceActivity, getRequest, option, null, 1))
                }
            } catch (e: Exception) {
                logger.warn("Provider request failed", e)
                val message = if (e is AssetLinksException) e.publicMessage(this@YubiKitProviderServiceActivity) else e.message
                if (createRequest != null) {
                    PendingIntentHandler.setCreateCredentialException(
                        intent,
                        if (e is CancellationException) CreateCredentialCancellationException(message)
                        else CreateCredentialUnknownException(message),
                    )
                } else {
                    PendingIntentHandler.setGetCredentialException(
                        intent,
                        if (e is CancellationException) GetCredentialCancellationException(message)
                        else GetCredentialUnknownException(message),
                    )
                }
            }
            setResult(if (createRequest != null || getRequest != null) RESULT_OK else RESULT_CANCELED, intent)
            finish()
        }
    }

    /** Runs the compiled response lambda as a suspend call. */
    private suspend fun respond(lambda: FidoResponseLambda): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> lambda.invoke(continuation) }

    /**
     * The calling app's origin (its current signing certificate's android:apk-key-hash), resolved
     * to the relying party's web origin when the RP ID is a host, not a public suffix, and its
     * Digital Asset Links statement lets the app sign in for it.
     */
    private suspend fun extractOrigin(callingAppInfo: CallingAppInfo, requestJson: String): Result<Origin> = runCatching {
        val signing = callingAppInfo.signingInfoCompat
        val certificates = if (signing.hasMultipleSigners) signing.apkContentsSigners else signing.signingCertificateHistory
        val digests = certificates.map { MessageDigest.getInstance("SHA-256").digest(it.toByteArray()) }
        // The current certificate is apkContentsSigners' (signingCertificateHistory runs oldest first);
        // asset links may name any certificate of the history.
        val callingAppOrigin = "android:apk-key-hash:" + Base64Url.encode(MessageDigest.getInstance("SHA-256").digest(signing.apkContentsSigners.first().toByteArray()))
        val json = JSONObject(requestJson)
        val rpId = AssetLinksVerifier.validateRpId(json.optJSONObject("rp")?.getString("id") ?: json.getString("rpId"))
        if (PublicSuffixes.getPublicSuffix(rpId) == rpId) {
            logger.info("RP ID {} is a public suffix", rpId)
            throw AssetLinksException()
        }
        val fingerprints = digests.mapTo(ArrayList()) { digest -> digest.joinToString(":") { "%02X".format(it) } }
        AssetLinksVerifier.verifyAssetLinks(rpId, callingAppInfo.packageName, fingerprints, ::fetch)
        Origin(callingAppOrigin, "https://$rpId")
    }

    /** The body of an https URL, fetched off the main thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetch(url: String): String =
        withContext(Dispatchers.IO, BackgroundWorker(url, null, 2) as suspend CoroutineScope.() -> String)

    /** The calling app's label, as the package manager has it. */
    fun resolveCallerLabel(callingAppInfo: CallingAppInfo): String? =
        try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(callingAppInfo.packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    companion object {
        /** extractOrigin as the compiled FidoResponseLambda calls it, with its continuation passed by hand. */
        @JvmStatic
        fun `_access$extractOrigin_0E7RQCE`(
            activity: YubiKitProviderServiceActivity,
            callingAppInfo: CallingAppInfo?,
            requestJson: String?,
            continuation: Continuation<Any?>,
        ): Any? = callSuspending(continuation) { activity.extractOrigin(callingAppInfo!!, requestJson!!) }
    }
}
