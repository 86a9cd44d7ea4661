/*
 * Runs a create and then a get through one ProviderRun with the same key and host. It checks that
 * the assertion names the credential the registration made, and that the client data's origin has
 * the android:apk-key-hash: form.
 */
package com.valletor.fido.provider

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.valletor.yubikit.android.StandInKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Credential Manager → provider service → provider activity → FIDO activity on the stand-in key → response. */
@RunWith(RobolectricTestRunner::class)
class ProviderEndToEndTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aPasskeyCreatedThroughTheProviderSignsInThroughIt() {
        // The key gets a PIN and the same PIN is supplied for both runs.
        val key = StandInKey().apply { setPin("1234") }
        val host = CredentialManagerHost("com.example.caller", "caller certificate".toByteArray())
        // A single ProviderRun keeps the key, so the credential made by the create exists for the
        // get.
        val provider = ProviderRun(compose, host, key, pins = listOf("1234"))
        val registration = JSONObject(provider.run(true, ProviderServiceTest.CREATE))
        val assertion = JSONObject(provider.run(false, ProviderServiceTest.GET))
        assertEquals(registration.getString("id"), assertion.getString("id"))
        // clientDataJSON is base64url, hence the URL_SAFE flag.
        val clientData = String(android.util.Base64.decode(assertion.getJSONObject("response").getString("clientDataJSON"), android.util.Base64.URL_SAFE))
        assertTrue(JSONObject(clientData).getString("origin").startsWith("android:apk-key-hash:"))
    }
}
