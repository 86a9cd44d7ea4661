/*
 * Runs a FIDO get-assertion or make-credential request by launching a separate activity and
 * suspending the caller until that activity returns a result. The launcher registered at
 * construction parses the activity's result code and extras into a Result and resumes the one
 * pending continuation, so only one request can be in flight at a time. Calls must come from the
 * main thread, which is also where activity-result callbacks run, so both state fields are read
 * and written on one thread. An allow list passed at construction replaces the one held in the
 * shared config store.
 */
package com.valletor.yubikit.fido.android.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity
import com.valletor.yubikit.fido.android.ui.FidoClient
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.WebAuthnClientException
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FidoClientImpl(
    activity: YubiKitProviderServiceActivity,
    allowList: List<String>?,
) : FidoClient {

    /**
     * Continuation of the caller now waiting, or null when none is. It is cleared on both result
     * and cancellation, while launched is cleared only on result.
     */
    private var pendingContinuation: CancellableContinuation<Result<String>>? = null
    // Set from a launch until that activity's result arrives, also after its caller cancelled, so
    // the result never reaches a later caller.
    private var launched = false
    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this object has
     * to be built while the activity is being created.
     */
    private val resultLauncher: ActivityResultLauncher<FidoRequest> =
        activity.registerForActivityResult(
            FidoActivityResultContract(),
        ) { result ->
            launched = false
            // Activity failures arrive here as a failed Result rather than an exception, so the
            // caller receives them as a return value.
            pendingContinuation?.resume(result)
            pendingContinuation = null
        }

    init {
        if (allowList != null) {
            // A null list leaves the stored config alone, while an empty list is stored as given.
            // copy keeps every other config field.
            FidoConfigStore.config.update {
                it.copy(allowList = allowList)
            }
        }
    }

    override suspend fun getAssertion(
        origin: Origin,
        request: String,
        clientDataHash: String?,
        callerLabel: String?
    ): Result<String> {
        return execute(
            operation = FidoClientService.Operation.GET_ASSERTION,
            origin = origin,
            request = request, clientDataHash = clientDataHash,
            callerLabel = callerLabel
        )
    }

    override suspend fun makeCredential(
        origin: Origin,
        request: String,
        clientDataHash: String?,
        callerLabel: String?
    ): Result<String> {
        return execute(
            operation = FidoClientService.Operation.MAKE_CREDENTIAL,
            origin = origin,
            request = request,
            clientDataHash = clientDataHash,
            callerLabel = callerLabel
        )
    }

    private suspend fun execute(
        operation: FidoClientService.Operation,
        origin: Origin,
        request: String,
        clientDataHash: String?,
        callerLabel: String?
    ): Result<String> {
        // Fails by throwing IllegalStateException before suspending, unlike activity errors, which
        // come back inside the Result.
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "FidoClient must be called from the main thread. Use Dispatchers.Main or lifecycleScope/viewLifecycleOwner.lifecycleScope."
        }

        return suspendCancellableCoroutine { cont ->
            if (pendingContinuation != null || launched) {
                cont.resumeWithException(IllegalStateException("A FIDO request is already in progress"))
                return@suspendCancellableCoroutine
            }
            // Both fields are set before launching, so any further call on the main thread is
            // refused until this one finishes.
            pendingContinuation = cont
            launched = true
            resultLauncher.launch(
                FidoRequest(
                    operation = operation,
                    origin = origin,
                    clientDataHash = clientDataHash,
                    request = request,
                    callerLabel = callerLabel
                )
            )

            // The launched activity keeps running after a cancellation; its result, arriving with
            // nothing pending, is dropped, and a later call starts once it has arrived.
            cont.invokeOnCancellation {
                pendingContinuation = null
            }
        }
    }

    data class FidoRequest(
        val operation: FidoClientService.Operation,
        val origin: Origin,
        val clientDataHash: String?,
        val request: String,
        val callerLabel: String?
    )

    class FidoActivityResultContract : ActivityResultContract<FidoRequest, Result<String>>() {

        override fun createIntent(context: Context, input: FidoRequest): Intent {
            return Intent(context, YubiKitFidoActivity::class.java).apply {
                // The operation is sent as its enum ordinal, so reordering the Operation entries
                // changes the value the activity receives.
                putExtra("type", input.operation.ordinal)
                putExtra("callingAppOrigin", input.origin.callingAppOrigin)
                putExtra("resolvedOrigin", input.origin.resolvedOrigin)
                putExtra("clientDataHash", input.clientDataHash)
                putExtra("request", input.request)
                putExtra("callerLabel", input.callerLabel)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Result<String> {
            return when {
                // RESULT_OK with a null intent does not match here and falls through to the last
                // branch. Since RESULT_OK is -1, that yields "Unknown error occurred (resultCode:
                // -1)".
                resultCode == Activity.RESULT_OK && intent != null -> {
                    // An OK result without a credential extra becomes a failure rather than an
                    // empty success.
                    intent.getStringExtra("credential")?.let { credential ->
                        Result.success(credential)
                    } ?: Result.failure(IllegalStateException("Credential missing in Intent result"))
                }

                resultCode == Activity.RESULT_CANCELED -> {
                    // Callers can tell a user cancel or key removal from other errors only by
                    // checking whether the failure is a CancellationException.
                    Result.failure(CancellationException("User cancelled FIDO operation"))
                }

                // Security key was removed during the operation
                resultCode == 10000 -> {
                    Result.failure(CancellationException("Key was removed"))
                }

                // WebAuthn error reported by the FIDO activity
                resultCode == 10001 -> {
                    // Null when the intent is missing or lacks the extra, and the exception is
                    // still built in that case.
                    val errorMessage = intent?.getStringExtra("errorMessage")
                    Result.failure(
                        WebAuthnClientException(
                            errorMessage = errorMessage
                        )
                    )
                }

                else -> {
                    Result.failure(IllegalStateException("Unknown error occurred (resultCode: $resultCode)"))
                }
            }
        }
    }
}
