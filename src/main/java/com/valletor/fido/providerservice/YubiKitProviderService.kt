/*
 * Answers Credential Manager's begin-create and begin-get queries with entries that each open
 * YubiKitProviderServiceActivity through a mutable PendingIntent, and answers clear-state requests
 * at once. A create query gets one entry, and only for a public-key request. A get query gets one
 * entry per public-key option. Request codes keep the PendingIntents distinct under
 * FLAG_UPDATE_CURRENT: 0 for the create entry, and 1 upward for get options.
 */
package com.valletor.fido.providerservice

import android.app.PendingIntent
import android.content.Intent
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.provider.BeginCreateCredentialRequest
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialProviderService
import androidx.credentials.provider.ProviderClearCredentialStateRequest
import androidx.credentials.provider.PublicKeyCredentialEntry
import com.valletor.fido.provider.R
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity

/**
 * The passkey provider Credential Manager asks for entries: one to create a passkey on the security
 * key, and one per public-key option to sign in with it. Each entry opens the provider activity.
 */
class YubiKitProviderService : CredentialProviderService() {
    override fun onBeginCreateCredentialRequest(
        request: BeginCreateCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException>,
    ) {
        // Only a passkey create request gets an entry; any other credential type gets an empty
        // list, which still completes the callback.
        val entries = if (request is BeginCreatePublicKeyCredentialRequest) {
            listOf(CreateEntry(getString(R.string.app_name), entryIntent(0)))
        } else {
            emptyList()
        }
        // The answer is sent before returning, so the cancellation signal is never checked.
        callback.onResult(BeginCreateCredentialResponse(entries))
    }

    override fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>,
    ) {
        // Indexes count only public-key options, since mapIndexed runs after the filter: options
        // [password, publicKey, publicKey] give request codes 1 and 2.
        val entries = request.beginGetCredentialOptions.filterIsInstance<BeginGetPublicKeyCredentialOption>()
            .mapIndexed { index, option ->
                PublicKeyCredentialEntry(this, getString(R.string.app_name), entryIntent(1 + index), option)
            }
        callback.onResult(BeginGetCredentialResponse(entries))
    }

    override fun onClearCredentialStateRequest(
        request: ProviderClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<Void?, ClearCredentialException>,
    ) {
        // Nothing is kept per caller, so clearing state has no work and succeeds with null.
        callback.onResult(null)
    }

    /** Mutable, since Credential Manager adds the provider request to it when the entry is picked. */
    private fun entryIntent(requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            this,
            requestCode,
            Intent(this, YubiKitProviderServiceActivity::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
}
