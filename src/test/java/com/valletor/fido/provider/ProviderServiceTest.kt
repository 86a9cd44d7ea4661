/*
 * Tests of the provider service and YubiKitProviderServiceActivity. Most tests ask
 * CredentialManagerHost for entries or for the provider activity, serve or withhold the relying
 * party's asset-links statement, and check the FIDO intent's extras. They then answer that intent
 * through the activity shadow. Others cover refusing an rpId before any FIDO intent, the result
 * codes of FidoActivityResultContract, the one-pending-request rule of the client, and how
 * FidoClientImpl's allow-list argument updates FidoConfigStore.
 */
package com.valletor.fido.provider

import android.app.Activity
import android.content.Intent
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.provider.PendingIntentHandler
import androidx.lifecycle.lifecycleScope
import com.valletor.fido.providerservice.internal.YubiKitProviderServiceActivity
import com.valletor.fido.provider.CredentialManagerHost.Companion.waitFor
import com.valletor.fido.provider.CredentialManagerHost.Companion.waitForFidoOrFinish
import com.valletor.yubikit.fido.android.ui.Origin
import com.valletor.yubikit.fido.android.ui.WebAuthnClientException
import com.valletor.yubikit.fido.android.ui.internal.FidoClientImpl
import com.valletor.yubikit.fido.android.ui.internal.config.FidoConfigStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relyingparty.StandInRelyingParty

/**
 * The provider service and activity as Credential Manager drives them; the FIDO activity's result is
 * supplied the way Android delivers it.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderServiceTest {
    private val host = CredentialManagerHost("com.example.caller", "caller certificate".toByteArray())

    /**
     * Delivers the FIDO result and waits for the provider to finish. The provider reports
     * RESULT_OK even for cancellations and failures, which travel as exceptions inside the result
     * intent.
     */
    private fun answer(activity: Activity, fido: Intent, resultCode: Int, data: Intent?): Intent {
        shadowOf(activity).receiveResult(fido, resultCode, data)
        waitFor("the provider's result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun aCallerWhoseAssetLinksMatchCreatesThenSignsIn() {
        // Entries are offered before any server is running, so offering them needs no asset-links
        // fetch.
        assertEquals(1, host.beginCreate(CREATE).createEntries.size)
        assertEquals(2, host.beginGet(GET, GET).credentialEntries.size)
        StandInRelyingParty.start("example.test").use { rp ->
            rp.serve(ASSET_LINKS, "application/json", StandInRelyingParty.statement(host.packageName, host.fingerprint))
            val create = host.create(CREATE).get()
            val fido = waitForFidoOrFinish(create)!!
            // The type extra is 0 for a create; the get below gets 1.
            assertEquals(0, fido.getIntExtra("type", -1))
            assertTrue(fido.getStringExtra("callingAppOrigin")!!.startsWith("android:apk-key-hash:"))
            assertEquals("https://example.test", fido.getStringExtra("resolvedOrigin"))
            assertEquals(CREATE, fido.getStringExtra("request"))
            assertEquals("Caller App", fido.getStringExtra("callerLabel"))
            // The credential extra's JSON becomes the registration response JSON unchanged.
            val registration = answer(create, fido, Activity.RESULT_OK, Intent().putExtra("credential", """{"id":"cred"}"""))
            assertEquals("""{"id":"cred"}""", registration
                .getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", android.credentials.CreateCredentialResponse::class.java)!!
                .data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON"))

            val get = host.get(GET).get()
            val signIn = waitForFidoOrFinish(get)!!
            assertEquals(1, signIn.getIntExtra("type", -1))
            val authentication = answer(get, signIn, Activity.RESULT_OK, Intent().putExtra("credential", """{"id":"cred","response":{}}"""))
            val credential = authentication
                .getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", android.credentials.GetCredentialResponse::class.java)!!
                .credential
            // A get answer is wrapped as a public-key credential whose data carries the FIDO JSON.
            assertEquals("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", credential.type)
            assertEquals("""{"id":"cred","response":{}}""", credential.data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"))
        }
    }

    @Test
    fun mismatchingOrAbsentAssetLinksRejectTheCaller() {
        StandInRelyingParty.start("example.test").use { rp ->
            // Absent first: a served statement stays until the server closes.
            for (served in listOf(false, true)) {
                if (served) rp.serve(ASSET_LINKS, "application/json", StandInRelyingParty.statement("com.example.other", host.fingerprint))
                val activity = host.create(CREATE).get()
                assertNull(waitForFidoOrFinish(activity))
                val error = PendingIntentHandler.retrieveCreateCredentialException(shadowOf(activity).resultIntent)
                assertTrue(error is CreateCredentialUnknownException)
                // The absent case reports the fetch URL with code 404 and an empty content type. A
                // statement naming another package gets the refusal message.
                assertEquals(if (served) "example.test does not allow this app to use its passkeys."
                    else "Unexpected response from https://example.test$ASSET_LINKS: code=404 contentType=", error!!.errorMessage)
            }
        }
    }

    @Test
    fun ipAddressAndPublicSuffixRpIdsAreRefused() {
        // No server is started: each id is refused before any fetch. replace changes only rp.id,
        // the one place CREATE contains the id.
        for (rpId in listOf("127.0.0.1", "com", "github.io", "xn--55qx5d.cn")) {
            val activity = host.create(CREATE.replace("example.test", rpId)).get()
            assertNull(waitForFidoOrFinish(activity))
            assertEquals("Invalid relying party ID",
                PendingIntentHandler.retrieveCreateCredentialException(shadowOf(activity).resultIntent)!!.errorMessage)
        }
    }

    @Test
    fun aFidoFailureBecomesTheGetException() {
        StandInRelyingParty.start("example.test").use { rp ->
            rp.serve(ASSET_LINKS, "application/json", StandInRelyingParty.statement(host.packageName, host.fingerprint))
            val cancelled = host.get(GET).get()
            // A cancel with no data becomes GetCredentialCancellationException.
            answer(cancelled, waitForFidoOrFinish(cancelled)!!, Activity.RESULT_CANCELED, null)
            assertTrue(PendingIntentHandler.retrieveGetCredentialException(shadowOf(cancelled).resultIntent) is GetCredentialCancellationException)
            val failed = host.get(GET).get()
            // Result code 10001 with an errorMessage extra becomes GetCredentialUnknownException
            // carrying that message.
            answer(failed, waitForFidoOrFinish(failed)!!, 10001, Intent().putExtra("errorMessage", "not allowed"))
            val error = PendingIntentHandler.retrieveGetCredentialException(shadowOf(failed).resultIntent)
            assertTrue(error is GetCredentialUnknownException)
            assertEquals("not allowed", error!!.errorMessage)
        }
    }

    @Test
    fun parseResultMapsTheFidoActivitysResultCodes() {
        val contract = FidoClientImpl.FidoActivityResultContract()
        // Only RESULT_OK with a credential extra succeeds, yielding that extra's string.
        assertEquals("{}", contract.parseResult(Activity.RESULT_OK, Intent().putExtra("credential", "{}")).getOrThrow())
        val failures = listOf(
            contract.parseResult(Activity.RESULT_OK, Intent()) to "Credential missing in Intent result",
            contract.parseResult(Activity.RESULT_OK, null) to "Unknown error occurred (resultCode: -1)",
            contract.parseResult(Activity.RESULT_CANCELED, null) to "User cancelled FIDO operation",
            contract.parseResult(10000, null) to "Key was removed",
            contract.parseResult(10001, Intent().putExtra("errorName", "NotAllowedError").putExtra("errorMessage", "denied")) to "denied",
            contract.parseResult(42, null) to "Unknown error occurred (resultCode: 42)",
        )
        for ((result, message) in failures) {
            assertEquals(message, result.exceptionOrNull()!!.message)
        }
        // Indexes 2 to 4 are the cancel, 10000 and 10001 cases: the first two are cancellations
        // and the last is a WebAuthn client error.
        assertTrue(failures[2].first.exceptionOrNull() is CancellationException)
        assertTrue(failures[3].first.exceptionOrNull() is CancellationException)
        assertTrue(failures[4].first.exceptionOrNull() is WebAuthnClientException)
    }

    @Test
    fun aSecondRequestWhileOneIsPendingFails() {
        // Results reach the registry once the activity is started.
        val activity = Robolectric.buildActivity(YubiKitProviderServiceActivity::class.java).setup().get()
        val client = activity.fidoClient
        val origin = Origin("android:apk-key-hash:abc", null)
        // Both requests start on the activity's scope. The second fails at once while the first
        // waits for the FIDO result.
        val first = activity.lifecycleScope.async { client.makeCredential(origin, CREATE, null, null) }
        val second = activity.lifecycleScope.async { client.getAssertion(origin, GET, null, null) }
        waitFor("the second request") { second.isCompleted }
        assertEquals("A FIDO request is already in progress", second.getCompletionExceptionOrNull()!!.message)
        // Only the first request's FIDO intent was launched, and answering it completes that
        // request with "{}".
        val fido = waitForFidoOrFinish(activity)!!
        shadowOf(activity).receiveResult(fido, Activity.RESULT_OK, Intent().putExtra("credential", "{}"))
        waitFor("the first request") { first.isCompleted }
        assertEquals("{}", first.getCompleted().getOrThrow())
    }

    @Test
    fun theAllowListReplacesTheStoredOneUnlessNull() {
        val activity = Robolectric.buildActivity(YubiKitProviderServiceActivity::class.java).create().get()
        // Constructing FidoClientImpl writes a non-null allow list into the store. Null keeps the
        // stored list, and an empty list clears it.
        FidoClientImpl(activity, listOf("example.test"))
        assertEquals(listOf("example.test"), FidoConfigStore.config.value.allowList)
        FidoClientImpl(activity, null)
        assertEquals(listOf("example.test"), FidoConfigStore.config.value.allowList)
        FidoClientImpl(activity, emptyList())
        assertEquals(emptyList<String>(), FidoConfigStore.config.value.allowList)
    }

    companion object {
        const val ASSET_LINKS = "/.well-known/assetlinks.json"
        /**
         * Minimal WebAuthn options for the rp id example.test, which the tests serve asset links
         * for and rewrite to refused ids.
         */
        const val CREATE = """{"rp":{"id":"example.test","name":"Example"},"user":{"id":"dXNlcg","name":"user","displayName":"User"},"challenge":"Y2hhbGxlbmdl","pubKeyCredParams":[{"type":"public-key","alg":-7}]}"""
        const val GET = """{"rpId":"example.test","challenge":"Y2hhbGxlbmdl"}"""
    }
}
