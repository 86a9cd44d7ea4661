/*
 * Drives the provider service as Credential Manager would, under Robolectric. beginCreate and
 * beginGet call the service with the calling app's package and signing certificate and return its
 * answer. create and get take the first entry, fire its pending intent with a framework request in
 * the extras, and return the controller of the YubiKitProviderServiceActivity that Robolectric
 * records as started. The constructor installs the caller with a label first, so the service can
 * look it up. waitFor and waitForFidoOrFinish then pump the main looper while work on other
 * threads finishes.
 */
package com.valletor.fido.provider

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.OutcomeReceiver
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.CallingAppInfo
import com.valletor.fido.providerservice.YubiKitProviderService
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity
import com.valletor.yubikit.fido.android.ui.internal.YubiKitFidoActivity
import java.security.MessageDigest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Credential Manager's part, no more: asks the provider service for entries, sends the chosen
 * entry's pending intent with the provider request in its extras, and runs the activity it starts.
 */
class CredentialManagerHost(val packageName: String, val certificate: ByteArray) {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same SigningInfo, with the certificate as its only signature, backs both the androidx
     * and the framework CallingAppInfo, so fingerprint matches what the service sees.
     */
    private val signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(certificate))) }
    private val service = Robolectric.setupService(YubiKitProviderService::class.java)

    init {
        // The calling app is installed, with its label.
        shadowOf(app.packageManager).installPackage(PackageInfo().also {
            it.packageName = packageName
            it.applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = "Caller App"
            }
        })
    }

    /** The calling app's signing-certificate fingerprint, as asset links write it. */
    val fingerprint: String
        get() = MessageDigest.getInstance("SHA-256").digest(certificate).joinToString(":") { "%02X".format(it) }

    fun beginCreate(requestJson: String): BeginCreateCredentialResponse {
        var response: BeginCreateCredentialResponse? = null
        service.onBeginCreateCredentialRequest(
            BeginCreatePublicKeyCredentialRequest(requestJson, CallingAppInfo(packageName, signingInfo), Bundle()),
            CancellationSignal(), receiver { response = it })
        // The service must answer through the receiver before it returns; a later answer leaves
        // response null and !! throws.
        return response!!
    }

    fun beginGet(vararg requestJson: String): BeginGetCredentialResponse {
        var response: BeginGetCredentialResponse? = null
        service.onBeginGetCredentialRequest(
            BeginGetCredentialRequest(requestJson.mapIndexed { i, json -> BeginGetPublicKeyCredentialOption(Bundle(), "option$i", json) },
                CallingAppInfo(packageName, signingInfo)),
            CancellationSignal(), receiver { response = it })
        return response!!
    }

    /** Picks the create entry: its pending intent goes out with the create request. */
    fun create(requestJson: String): ActivityController<YubiKitProviderServiceActivity> {
        val request = CreatePublicKeyCredentialRequest(requestJson)
        return send(beginCreate(requestJson).createEntries.first().pendingIntent, Intent().putExtra(
            "android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST",
            android.service.credentials.CreateCredentialRequest(frameworkCaller(), request.type, request.credentialData)))
    }

    /** Picks the first sign-in entry: its pending intent goes out with the get request. */
    fun get(requestJson: String): ActivityController<YubiKitProviderServiceActivity> {
        val option = GetPublicKeyCredentialOption(requestJson)
        // Throws ClassCastException if the first entry is not a public-key credential entry.
        val entry = beginGet(requestJson).credentialEntries.first() as androidx.credentials.provider.PublicKeyCredentialEntry
        return send(entry.pendingIntent, Intent().putExtra(
            "android.service.credentials.extra.GET_CREDENTIAL_REQUEST",
            android.service.credentials.GetCredentialRequest(frameworkCaller(), listOf(
                android.credentials.CredentialOption(option.type, option.requestData, option.candidateQueryData, false)))))
    }

    /**
     * The framework's CallingAppInfo, which the framework request types take in place of the
     * androidx one.
     */
    private fun frameworkCaller() = android.service.credentials.CallingAppInfo(packageName, signingInfo)

    private fun send(pendingIntent: android.app.PendingIntent, extras: Intent): ActivityController<YubiKitProviderServiceActivity> {
        // Robolectric records the activity that the pending intent starts instead of running it;
        // nextStartedActivity takes that intent, and setup runs the activity through create, start
        // and resume.
        pendingIntent.send(app, 0, extras)
        val started = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(YubiKitProviderServiceActivity::class.java, started).setup()
    }

    /**
     * onError throws AssertionError inside the service call, so any error the service reports
     * fails the test at that point.
     */
    private fun <T, E : Throwable> receiver(result: (T) -> Unit) = object : OutcomeReceiver<T, E> {
        override fun onResult(value: T) = result(value)
        override fun onError(error: E) = throw AssertionError(error)
    }

    companion object {
        /** Runs the main looper until the condition holds; the asset-links fetch runs on another thread. */
        fun waitFor(what: String, condition: () -> Boolean) {
            // Gives up after 20 seconds with an IllegalStateException naming what was awaited.
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                // idle runs the tasks posted to the main looper; the sleep gives the fetch thread
                // time between passes.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        /** Waits until the provider activity has started the FIDO activity (its intent) or finished (null). */
        fun waitForFidoOrFinish(activity: Activity): Intent? {
            var started: Intent? = null
            waitFor("the FIDO activity or the provider's result") {
                // Drains the activity's started-for-result intents until none are left, keeping
                // the first aimed at YubiKitFidoActivity; the others are consumed and dropped.
                started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                    .firstOrNull { it.component?.className == YubiKitFidoActivity::class.java.name }
                // A finishing activity also ends the wait, with started left null.
                started != null || activity.isFinishing
            }
            return started
        }
    }
}
