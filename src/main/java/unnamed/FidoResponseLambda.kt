/*
 * Builds a public key credential response for the provider activity and stores it in the
 * activity's intent, with variant 0 handling a create request and variant 1 a get request. Both
 * run three suspending steps in order. First the origin is extracted from the calling app info and
 * the request JSON, then a caller label is resolved, and then origin, request JSON, encoded client
 * data hash and caller label go to the activity's fidoClient. The returned string is logged,
 * checked as JSON, wrapped in the platform response type and put in an intent extra, and
 * responseSet becomes true. label records which step to continue after a suspension.
 */
package unnamed

import android.content.Intent
import android.credentials.CreateCredentialResponse
import android.credentials.Credential
import android.credentials.GetCredentialResponse
import android.os.Bundle
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.provider.ProviderCreateCredentialRequest
import androidx.credentials.provider.ProviderGetCredentialRequest
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity
import com.valletor.yubikit.fido.android.ui.FidoClient
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.FidoClientImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

/**
 * first and second hold the provider request and either the public key request or the option.
 * Their types depend on variant, and invoke and invokeSuspendRaw cast them to match.
 */
class FidoResponseLambda(
    @JvmField val activity: YubiKitProviderServiceActivity,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambdaBridge(1, continuation), Function1<Any?, Any?> {

    /**
     * client, origin, requestJson and encodedClientData keep the results of the first step only
     * while resolveCallerLabel is suspended. They are read back at label 2 and set to null again
     * before the client call.
     */
    @JvmField
    var client: FidoClient? = null

    @JvmField
    var origin: Origin? = null

    @JvmField
    var requestJson: String? = null

    @JvmField
    var encodedClientData: String? = null

    /**
     * 0 is the start, 1 waits on origin extraction, 2 waits on resolveCallerLabel and 3 waits on
     * the client. Any other value throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Starts a new instance with the same activity and requests, bound to completion, so every
     * invocation runs from label 0 and the invoked instance keeps no progress of its own.
     */
    override fun invoke(completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val continuation = completion as Continuation<Any?>?
                val providerRequest = first as ProviderCreateCredentialRequest?
                val request = second as CreatePublicKeyCredentialRequest?
                return FidoResponseLambda(activity, providerRequest, request, continuation, 0).invokeSuspendRaw(unit)
            }

            else -> {
                val continuation = completion as Continuation<Any?>?
                val providerRequest = first as ProviderGetCredentialRequest?
                val option = second as GetPublicKeyCredentialOption?
                return FidoResponseLambda(activity, providerRequest, option, continuation, 1).invokeSuspendRaw(unit)
            }
        }
    }

    override fun invokeSuspendRaw(result: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val activity = this.activity
        val first = this.first
        val second = this.second
        when (variant) {
            0 -> {
                val request = second as CreatePublicKeyCredentialRequest
                // Read on every entry, but replaced by the saved requestJson when resuming at
                // label 2.
                var json: String? = request.requestJson
                val providerRequest = first as ProviderCreateCredentialRequest
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val response: Any?
                if (label == 3) {
                    ContinuationCalls.throwOnFailure(result)
                    response = (result as Result<*>).getOrThrow()
                } else {
                    val client: FidoClient?
                    val origin: Origin?
                    val clientDataHash: String?
                    val callerLabel: Any?
                    if (label == 2) {
                        // Resuming after resolveCallerLabel: the first step's values come back
                        // from the fields, and the resume value is the caller label.
                        clientDataHash = this.encodedClientData
                        json = this.requestJson
                        origin = this.origin
                        client = this.client
                        ContinuationCalls.throwOnFailure(result)
                        callerLabel = result
                    } else {
                        val originResult: Any?
                        if (label == 1) {
                            ContinuationCalls.throwOnFailure(result)
                            // Resuming after origin extraction: the value is unwrapped with
                            // getOrThrow, the same way as at label 3.
                            originResult = (result as Result<*>).getOrThrow()
                        } else if (label == 0) {
                            ContinuationCalls.throwOnFailure(result)
                            val callingApp = providerRequest.callingAppInfo
                            // Set before the call, so a suspension resumes into the label 1
                            // branch.
                            this.label = 1
                            // The origin is derived from the calling app info together with the
                            // request JSON.
                            originResult = YubiKitProviderServiceActivity.`_access$extractOrigin_0E7RQCE`(
                                activity, callingApp, json, this
                            )
                            if (originResult === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ContinuationCalls.throwOnFailure(originResult)
                        origin = originResult as Origin?
                        client = activity.fidoClient
                        // fidoClient must be set on the activity before this runs. If it is null,
                        // throwUninitializedPropertyAccessException throws.
                        if (client == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fidoClient")
                            throw NullPointerException()
                        }
                        // Encoded with Base64Url.encode only when present. A missing hash stays null and is
                        // passed on as null.
                        val hash = request.clientDataHash
                        clientDataHash = if (hash != null) Base64Url.encode(hash) else null
                        val callingApp = providerRequest.callingAppInfo
                        // Saved before the suspending call because locals do not survive a
                        // suspension. The label 2 branch reads them back.
                        this.client = client
                        this.origin = origin
                        this.requestJson = json
                        this.encodedClientData = clientDataHash
                        this.label = 2
                        // Its result is cast to String below and passed to the client as the
                        // caller label. The cast also lets a null through.
                        callerLabel = activity.resolveCallerLabel(callingApp, this)
                        if (callerLabel === suspended) {
                            return suspended
                        }
                    }
                    val caller = callerLabel as String?
                    this.client = null
                    this.origin = null
                    this.requestJson = null
                    this.encodedClientData = null
                    this.label = 3
                    // Create variant: the client is cast to FidoClientImpl and called as c with
                    // origin, request JSON, encoded hash and caller label. Whatever comes back is
                    // cast to String and used as the response JSON.
                    response = (client as FidoClientImpl).c(origin, json, clientDataHash, caller, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                ContinuationCalls.throwOnFailure(response)
                val responseJson = response as String
                // The full response JSON is logged at debug level before it is validated.
                activity.logger.debug("MC response: {}", responseJson)
                val intent: Intent = activity.intent
                // The bundle carries the JSON under the androidx.credentials registration response
                // key and becomes the payload of the platform CreateCredentialResponse.
                val registrationResponse = Bundle()
                registrationResponse.putString(
                    "androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", responseJson
                )
                // An empty response, or one that JSONObject cannot parse, throws IllegalArgumentException.
                // In that case no extra is added and responseSet stays unchanged.
                if (responseJson.isNotEmpty()) {
                    try {
                        // Parsed only to validate the text. The resulting JSONObject is discarded.
                        JSONObject(responseJson)
                    } catch (e: java.lang.Exception) {
                        throw IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON")
                    }
                    intent.putExtra(
                        "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE",
                        CreateCredentialResponse(registrationResponse)
                    )
                    // Set after the extra has been added, on the success path only.
                    activity.responseSet = true
                    return unit
                } else {
                    throw IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON")
                }
            }

            else -> {
                // Variant 1 goes through the same labels and steps as variant 0, with a
                // GetPublicKeyCredentialOption in place of the create request.
                val option = second as GetPublicKeyCredentialOption
                var json: String? = option.requestJson
                // In this variant the calling app comes from ProviderGetCredentialRequest.callingAppInfo, not from providerRequest.callingAppInfo as
                // in variant 0.
                val callingApp = (first as ProviderGetCredentialRequest).callingAppInfo
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val response: Any?
                if (label == 3) {
                    ContinuationCalls.throwOnFailure(result)
                    response = (result as Result<*>).getOrThrow()
                } else {
                    val client: FidoClient?
                    val origin: Origin?
                    val clientDataHash: String?
                    val callerLabel: Any?
                    if (label == 2) {
                        clientDataHash = this.encodedClientData
                        json = this.requestJson
                        origin = this.origin
                        client = this.client
                        ContinuationCalls.throwOnFailure(result)
                        callerLabel = result
                    } else {
                        val originResult: Any?
                        if (label == 1) {
                            ContinuationCalls.throwOnFailure(result)
                            originResult = (result as Result<*>).getOrThrow()
                        } else if (label == 0) {
                            ContinuationCalls.throwOnFailure(result)
                            this.label = 1
                            originResult = YubiKitProviderServiceActivity.`_access$extractOrigin_0E7RQCE`(
                                activity, callingApp, json, this
                            )
                            if (originResult === suspended) {
                                return suspended
                            }
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ContinuationCalls.throwOnFailure(originResult)
                        origin = originResult as Origin?
                        client = activity.fidoClient
                        // As in variant 0, a null fidoClient throws before any caller label is
                        // resolved.
                        if (client == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fidoClient")
                            throw NullPointerException()
                        }
                        val hash = option.clientDataHash
                        clientDataHash = if (hash != null) Base64Url.encode(hash) else null
                        this.client = client
                        this.origin = origin
                        this.requestJson = json
                        this.encodedClientData = clientDataHash
                        this.label = 2
                        callerLabel = activity.resolveCallerLabel(callingApp, this)
                        if (callerLabel === suspended) {
                            return suspended
                        }
                    }
                    val caller = callerLabel as String?
                    this.client = null
                    this.origin = null
                    this.requestJson = null
                    this.encodedClientData = null
                    this.label = 3
                    // Get variant: the arguments match the create call, but method b is called.
                    // Its return is taken as the authentication response JSON.
                    response = (client as FidoClientImpl).b(origin, json, clientDataHash, caller, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                ContinuationCalls.throwOnFailure(response)
                val responseJson = response as String
                activity.logger.debug("GA response: {}", responseJson)
                val intent: Intent = activity.intent
                val authenticationResponse = Bundle()
                authenticationResponse.putString(
                    "androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", responseJson
                )
                // Same validation as variant 0. Empty or unparsable JSON throws
                // IllegalArgumentException, and then neither the extra nor responseSet is set.
                if (responseJson.isNotEmpty()) {
                    try {
                        JSONObject(responseJson)
                    } catch (e: java.lang.Exception) {
                        throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
                    }
                    // The JSON bundle is wrapped in a Credential of the public key credential
                    // type, and that Credential is wrapped in the platform GetCredentialResponse.
                    intent.putExtra(
                        "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
                        GetCredentialResponse(
                            Credential(
                                "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
                                authenticationResponse
                            )
                        )
                    )
                    activity.responseSet = true
                    return unit
                } else {
                    throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
                }
            }
        }
    }
}
