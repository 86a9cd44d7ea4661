package unnamed

import android.content.Intent
import android.credentials.CreateCredentialResponse
import android.credentials.Credential
import android.credentials.GetCredentialResponse
import android.os.Bundle
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity
import com.valletor.yubikit.fido.android.ui.FidoClient
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.internal.FidoClientImpl
import org.json.JSONObject

/**
 * Variant 0 answers a create request and variant 1 a get request. Both run three suspension points
 * in order: origin extraction (label 1), caller label lookup (label 2) and the FidoClientImpl call
 * (label 3). They end by placing the response JSON in the activity's intent.
 */
class FidoResponseLambda(
    @JvmField val activity: YubiKitProviderServiceActivity,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    continuation: k50?,
    @JvmField val variant: Int
) : j23(1, continuation), zv0 {

    @JvmField
    var client: FidoClient? = null

    @JvmField
    var origin: Origin? = null

    @JvmField
    var requestJson: String? = null

    @JvmField
    var encodedClientData: String? = null

    @JvmField
    var label: Int = 0

    /**
     * Every call builds a fresh instance with the given continuation and starts it with unit.
     */
    override fun b(completion: Any?): Any? {
        val variant = this.variant
        val unit = ke3.a
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val continuation = completion as k50?
                val providerRequest = first as l92?
                val request = second as t60?
                return FidoResponseLambda(activity, providerRequest, request, continuation, 0).t(unit)
            }

            else -> {
                val continuation = completion as k50?
                val providerRequest = first as dv1?
                val option = second as wy0?
                return FidoResponseLambda(activity, providerRequest, option, continuation, 1).t(unit)
            }
        }
    }

    override fun t(result: Any?): Any? {
        val variant = this.variant
        val unit = ke3.a
        val activity = this.activity
        val first = this.first
        val second = this.second
        when (variant) {
            0 -> {
                val request = second as t60
                var json: String? = request.f
                val providerRequest = first as l92
                val suspended = c60.COROUTINE_SUSPENDED
                val label = this.label
                val response: Any?
                if (label == 3) {
                    na1.j(result)
                    response = (result as he2).d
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
                        na1.j(result)
                        callerLabel = result
                    } else {
                        val originResult: Any?
                        if (label == 1) {
                            na1.j(result)
                            originResult = (result as he2).d
                        } else if (label == 0) {
                            na1.j(result)
                            val callingApp = providerRequest.b
                            this.label = 1
                            originResult = YubiKitProviderServiceActivity.`_access$extractOrigin_0E7RQCE`(
                                activity, callingApp, json, this
                            )
                            if (originResult === suspended) {
                                return suspended
                            }
                        } else {
                            yb1.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        na1.j(originResult)
                        origin = originResult as Origin?
                        client = activity.fidoClient
                        // fidoClient must be set on the activity before this runs. If it is null,
                        // t71.q is called and a NullPointerException is thrown.
                        if (client == null) {
                            t71.q("fidoClient")
                            throw NullPointerException()
                        }
                        // Hashed with h11.h only when present. A missing hash stays null and is
                        // passed on as null.
                        val hash = request.g
                        clientDataHash = if (hash != null) h11.h(hash) else null
                        val callingApp = providerRequest.b
                        // These locals survive the label 2 suspension only through these fields,
                        // because resume restores them from here.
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
                    response = (client as FidoClientImpl).c(origin, json, clientDataHash, caller, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                na1.j(response)
                val responseJson = response as String
                activity.logger.o(responseJson, "MC response: {}")
                val intent: Intent = activity.intent
                val registrationResponse = Bundle()
                registrationResponse.putString(
                    "androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", responseJson
                )
                // An empty response, or one that JSONObject cannot parse, reports through yb1.s
                // and returns null. In that case no extra is added and responseSet stays
                // unchanged.
                if (responseJson.isNotEmpty()) {
                    try {
                        // The parsed object is discarded; this only checks that the text is a JSON
                        // object. A top-level array fails here.
                        JSONObject(responseJson)
                    } catch (e: java.lang.Exception) {
                        yb1.s("registrationResponseJson must not be empty, and must be a valid JSON")
                        return null
                    }
                    intent.putExtra(
                        "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE",
                        CreateCredentialResponse(registrationResponse)
                    )
                    // responseSet becomes true only after the intent extra has been stored.
                    activity.responseSet = true
                    return unit
                } else {
                    yb1.s("registrationResponseJson must not be empty, and must be a valid JSON")
                    return null
                }
            }

            else -> {
                val option = second as wy0
                var json: String? = option.d
                // In this variant the calling app comes from dv1.Y, not from providerRequest.b as
                // in variant 0.
                val callingApp = (first as dv1).Y as mv?
                val suspended = c60.COROUTINE_SUSPENDED
                val label = this.label
                val response: Any?
                if (label == 3) {
                    na1.j(result)
                    response = (result as he2).d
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
                        na1.j(result)
                        callerLabel = result
                    } else {
                        val originResult: Any?
                        if (label == 1) {
                            na1.j(result)
                            originResult = (result as he2).d
                        } else if (label == 0) {
                            na1.j(result)
                            this.label = 1
                            originResult = YubiKitProviderServiceActivity.`_access$extractOrigin_0E7RQCE`(
                                activity, callingApp, json, this
                            )
                            if (originResult === suspended) {
                                return suspended
                            }
                        } else {
                            yb1.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        na1.j(originResult)
                        origin = originResult as Origin?
                        client = activity.fidoClient
                        if (client == null) {
                            t71.q("fidoClient")
                            throw NullPointerException()
                        }
                        val hash = option.e
                        clientDataHash = if (hash != null) h11.h(hash) else null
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
                    response = (client as FidoClientImpl).b(origin, json, clientDataHash, caller, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                na1.j(response)
                val responseJson = response as String
                activity.logger.o(responseJson, "GA response: {}")
                val intent: Intent = activity.intent
                val authenticationResponse = Bundle()
                authenticationResponse.putString(
                    "androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", responseJson
                )
                if (responseJson.isNotEmpty()) {
                    try {
                        JSONObject(responseJson)
                    } catch (e: java.lang.Exception) {
                        yb1.s("authenticationResponseJson must not be empty, and must be a valid JSON")
                        return null
                    }
                    // Wrapped as a Credential of the public key credential type around the
                    // authentication bundle.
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
                    yb1.s("authenticationResponseJson must not be empty, and must be a valid JSON")
                    return null
                }
            }
        }
    }
}
