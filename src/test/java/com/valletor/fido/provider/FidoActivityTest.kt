package com.valletor.fido.provider

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.valletor.yubikit.android.StandInKey
import com.valletor.yubikit.core.fido.CtapException
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService.Operation
import com.valletor.yubikit.fido.android.ui.internal.ui.Error
import com.valletor.yubikit.fido.android.ui.internal.ui.State
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.MessageDigest
import java.security.Signature
import java.util.Base64
import unnamed.LambdaBody

@RunWith(RobolectricTestRunner::class)
class FidoActivityTest {
    /**
     * The rule launches no activity of its own; FidoRun starts YubiKitFidoActivity itself, and the
     * rule only finds and drives its Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The !! fails every test at construction if a sample request is missing from the test
     * resources.
     */
    private val create = FidoRun::class.java.getResource("/fido/create.json")!!.readText()
    private val get = FidoRun::class.java.getResource("/fido/get.json")!!.readText()

    private fun keyWithPin(pin: String = "1234") = StandInKey().apply { setPin(pin) }

    /**
     * The URL-safe decoder accepts input with or without padding, so both the credential JSON's
     * fields and unpadded ids decode.
     */
    private fun b64(s: String): ByteArray = Base64.getUrlDecoder().decode(s)

    /**
     * Throws NullPointerException if the run ended without a result intent or without the
     * "credential" extra.
     */
    private fun credential(run: FidoRun) = JSONObject(run.result!!.getStringExtra("credential")!!)

    /** The binary value under [field] in CBOR [bytes] (integer keys as their text). */
    private fun cborBinary(bytes: ByteArray, field: Any): ByteArray? {
        val parser = CBORFactory().createParser(bytes)
        var key: String? = null
        // Walks tokens at any depth, remembering the latest field name, and returns the first byte
        // string whose preceding name matches, or null once tokens run out; Jackson reports
        // integer CBOR keys as text names, so -2 matches "-2".
        while (true) {
            when (parser.nextToken() ?: return null) {
                JsonToken.FIELD_NAME -> key = parser.currentName()
                JsonToken.VALUE_EMBEDDED_OBJECT -> if (key == field.toString()) return parser.binaryValue
                else -> {}
            }
        }
    }

    private fun publicKeyOf(attestationObject: ByteArray): Pair<BigInteger, BigInteger> {
        val authData = cborBinary(attestationObject, "authData")!!
        // In WebAuthn authenticator data, a 32-byte RP ID hash, 1 flags byte, a 4-byte counter and
        // a 16-byte AAGUID end at offset 53, where the big-endian credential ID length sits; e.g.
        // bytes 0x00 0x40 give 64, so the ID spans 55..118 and the COSE key starts at 119.
        val idLength = ((authData[53].toInt() and 0xff) shl 8) or (authData[54].toInt() and 0xff)
        val cose = authData.copyOfRange(55 + idLength, authData.size)
        // In a COSE EC2 key, label -2 holds x and -3 holds y; BigInteger(1, …) reads them as
        // unsigned so they compare equal to the key's affine coordinates.
        return BigInteger(1, cborBinary(cose, -2)) to BigInteger(1, cborBinary(cose, -3))
    }

    @Test
    fun createOverNfcAndUsbReturnsTheNewCredentialTheKeyHolds() {
        for (connect in listOf("nfc", "usb")) {
            // A fresh key for each transport, so single() sees only the credential made in this
            // pass.
            val key = keyWithPin()
            val run = FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = key, connect = connect, pins = listOf("1234")).start().run()
            assertEquals(Activity.RESULT_OK, run.resultCode)
            val json = credential(run)
            val held = key.credentials.single()
            assertArrayEquals(held.id, b64(json.getString("rawId")))
            // The public key in the attestation object must be the one the key stored.
            val (x, y) = publicKeyOf(b64(json.getJSONObject("response").getString("attestationObject")))
            assertEquals(held.publicKey.w.affineX, x)
            assertEquals(held.publicKey.w.affineY, y)
            val clientData = JSONObject(String(b64(json.getJSONObject("response").getString("clientDataJSON"))))
            assertEquals("webauthn.create", clientData.getString("type"))
            // The origin is FidoRun's default, carried into the client data.
            assertEquals("https://example.test", clientData.getString("origin"))
        }
    }

    @Test
    fun wrongPinsCountDownThenBlockPinAuthAndTheRightPinGoesOn() {
        // "1111" is wrong and "1234" right: the second PIN screen recorded carries the first try's
        // error, and the run still succeeds.
        val run = FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = keyWithPin(), connect = "usb", pins = listOf("1111", "1234")).start().run()
        val wrong = run.screens.filterIsInstance<State.EnterPin>()[1].error as Error.IncorrectPinError
        assertEquals(7, wrong.attempts)
        assertEquals(Activity.RESULT_OK, run.resultCode)

        // Over USB the key stays connected, so three wrong PINs in one connection end on
        // PinAuthBlockedError; with no PIN left FidoRun cancels.
        val blocked = FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = keyWithPin(), connect = "usb", pins = listOf("1", "2", "3")).start().run()
        val errors = blocked.screens.filterIsInstance<State.EnterPin>().map { it.error }
        assertTrue(errors.last() is Error.PinAuthBlockedError)
        assertEquals(Activity.RESULT_CANCELED, blocked.resultCode)

        // Tapped again for each try, the key counts all 8 tries down and then blocks the PIN.
        val spent = FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = keyWithPin(), pins = List(8) { "0000" }).start().run()
        assertTrue(spent.screens.filterIsInstance<State.EnterPin>().last().error is Error.PinBlockedError)
    }

    @Test
    fun anExcludedCredentialShowsItsErrorWithCancelAndRetry() {
        // A first run registers a credential so the next request can exclude its id.
        val key = keyWithPin()
        FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = key, pins = listOf("1234")).start().run()
        // The id is written as unpadded base64url.
        val excluded = JSONObject(create).put("excludeCredentials",
            org.json.JSONArray().put(JSONObject().put("type", "public-key").put("id", Base64.getUrlEncoder().withoutPadding().encodeToString(key.credentials[0].id))))
        // Two PINs, one for the first attempt and one for the retry.
        val run = FidoRun(compose, Operation.MAKE_CREDENTIAL, excluded.toString(), key = key, pins = listOf("1234", "1234")).start()
            .run { it is State.OperationError }
        // The failure's cause is a CtapException whose status byte is 0x19.
        run.state.let { assertEquals(0x19.toByte(), ((it as State.OperationError).error as Error.OperationError).cause.let { e -> (e as CtapException).ctapError }) }
        compose.onNodeWithText("This security key already holds a passkey for this account").assertExists()
        // Subtracting "" drops clickable nodes that carry no text.
        assertEquals(setOf("Cancel", "Retry"), buttons() - "")
        compose.onNodeWithTag("retry_button").performClick()
        // Retry goes back to waiting; run() then meets the same error again and FidoRun cancels
        // it, giving RESULT_CANCELED.
        assertTrue(run.state is State.WaitingForKey)
        run.run()
        assertEquals(Activity.RESULT_CANCELED, run.resultCode)
    }

    @Test
    fun cancelKeyRemovalAndATerminalErrorEndTheActivityWithTheirResults() {
        assertEquals(Activity.RESULT_CANCELED,
            FidoRun(compose, Operation.MAKE_CREDENTIAL, create, cancel = true).start().run().resultCode)
        // "usb-pull" pulls the key out at the first screen after it is plugged in; 10000 is the
        // code FidoRun reports as key removed.
        assertEquals(10000,
            FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = keyWithPin(), connect = "usb-pull").start().run().resultCode)
        // A request without a challenge fails the same on every try: Close only, 10001 with its name.
        val noChallenge = JSONObject(create).apply { remove("challenge") }.toString()
        val run = FidoRun(compose, Operation.MAKE_CREDENTIAL, noChallenge, key = keyWithPin()).start().run { it is State.OperationError }
        // Close is the only labelled button: no Retry is offered.
        assertEquals(setOf("Close"), buttons() - "")
        // run() presses Close, which ends with 10001 and the exception's simple class name in
        // errorName.
        run.run()
        assertEquals(10001, run.resultCode)
        assertEquals("NullPointerException", run.result!!.getStringExtra("errorName"))
    }

    @Test
    fun signInReturnsAnAssertionSignedByTheCredentialOverTheClientDataOrTheGivenHash() {
        // No PIN is set, and with an empty pins list any PIN screen would cancel the run, so
        // success shows none came up.
        val key = StandInKey().apply { addCredentials("example.test", 1) }
        val held = key.credentials.single()
        val hash = MessageDigest.getInstance("SHA-256").digest("given client data".toByteArray())
        // With null the activity builds and hashes the client data itself; otherwise the given
        // hash goes in as unpadded base64url clientDataHash.
        for (given in listOf(null, hash)) {
            val run = FidoRun(compose, Operation.GET_ASSERTION, get, key = key,
                clientDataHash = given?.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }).start().run()
            assertEquals(Activity.RESULT_OK, run.resultCode)
            val response = credential(run).getJSONObject("response")
            val clientData = b64(response.getString("clientDataJSON"))
            // An assertion signature covers authenticatorData followed by the client data hash; a
            // given hash takes the place of the SHA-256 of clientDataJSON.
            val signed = b64(response.getString("authenticatorData")) + (given ?: MessageDigest.getInstance("SHA-256").digest(clientData))
            val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(held.publicKey); update(signed) }
            assertTrue(verifier.verify(b64(response.getString("signature"))))
            assertArrayEquals(held.userId, b64(response.getString("userHandle")))
            if (given == null) assertEquals("webauthn.get", JSONObject(String(clientData)).getString("type"))
        }
        // A key without passkeys fails with an error naming the RP.
        FidoRun(compose, Operation.GET_ASSERTION, get, key = StandInKey()).start().run { it is State.OperationError }
        compose.onNodeWithText("There are no passkeys for example.test on this security key").assertExists()
    }

    @Test
    fun thePickerListsTheUsersAndDeliversTheChosenPasskeyOnce() {
        // Three passkeys for example.test, so the get request stops at the picker.
        val key = StandInKey().apply { addCredentials("example.test", 3) }
        val run = FidoRun(compose, Operation.GET_ASSERTION, get, key = key).start().run { it is State.MultipleAssertions }
        val state = run.state as State.MultipleAssertions
        assertEquals(listOf("user1", "user2", "user3"), state.users.map { it.displayName })
        run.run()
        // run chose the first row; the picker's list is then spent
        assertArrayEquals("user1".toByteArray(), b64(credential(run).getJSONObject("response").getString("userHandle")))
        // Built from the picker's available list, the view model and a no-op callback, then
        // invoked for row 0: selecting again from the same list must throw.
        val again = LambdaBody(17).apply {
            capture1 = state.available
            capture2 = run.activity.viewModel
            capture3 = object : (Any?) -> Any { override fun invoke(credential: Any?): Any = Unit }
        }
        assertEquals("Assertion has already been selected", assertThrows(IllegalStateException::class.java) { again.invoke(0) }.message)

        // select = 2 clicks the second row, which must deliver the second credential and its user.
        val second = FidoRun(compose, Operation.GET_ASSERTION, get, key = key, select = 2).start().run()
        val json = credential(second)
        assertArrayEquals(key.credentials[1].id, b64(json.getString("rawId")))
        assertArrayEquals("user2".toByteArray(), b64(json.getJSONObject("response").getString("userHandle")))
    }

    @Test
    fun aKeyWithoutPinSetsOneAndAForcedChangeAsksTheCurrentAndNewPin() {
        val key = StandInKey()
        // A key without a PIN over USB; the run stops at the PIN prompt to check it offers setting
        // rather than changing.
        val set = FidoRun(compose, Operation.MAKE_CREDENTIAL, create, key = key, connect = "usb", newPin = "4321").start()
            .run { it is State.PinPrompt }
        assertTrue((set.state as State.PinPrompt).change.not())
        // run() clicks "Set PIN", types "4321" as new and repeated PIN, and the request then
        // finishes.
        set.run()
        assertEquals(Activity.RESULT_OK, set.resultCode)
        assertTrue(key.info.pinSet)

        val forced = StandInKey().apply { setPin("1234"); forcePinChange(); addCredentials("example.test", 1) }
        // "1234" is typed as the current PIN on the change screen and "5678" as the new one.
        val change = FidoRun(compose, Operation.GET_ASSERTION, get, key = forced, pins = listOf("1234"), newPin = "5678").start().run()
        assertTrue(change.screens.any { it is State.PinPrompt && it.change })
        assertEquals(Activity.RESULT_OK, change.resultCode)
        assertFalse(forced.info.forcePinChange)
    }

    @Test
    fun pinScreensEnableOkByTheirRulesAndAWrongCurrentPinCountsDown() {
        val key = keyWithPin().apply { forcePinChange(); addCredentials("example.test", 1) }
        val run = FidoRun(compose, Operation.GET_ASSERTION, get, key = key).start().run { it is State.PinPrompt }
        // Chooses the change path on the view model directly; settle() lets the screen recompose
        // before its fields are found.
        run.activity.viewModel.choosePin(true)
        run.settle()
        // A matching three-digit PIN keeps OK disabled.
        compose.onNodeWithTag("new_pin_field").performTextReplacement("567")
        compose.onNodeWithTag("repeat_pin_field").performTextReplacement("567")
        assertTrue(okDisabled())
        // A matching four-digit PIN still keeps OK disabled while the current PIN is empty.
        compose.onNodeWithTag("new_pin_field").performTextReplacement("5678")
        compose.onNodeWithTag("repeat_pin_field").performTextReplacement("5678")
        assertTrue(okDisabled())
        compose.onNodeWithTag("current_pin_field").performTextReplacement("0000")
        assertFalse(okDisabled())
        run.click("OK")
        run.settle()
        // The key is tapped by hand because this test drives the screen itself rather than through
        // run(); "0000" is wrong, so the change screen stays up with 7 attempts left.
        key.tap(run.activity)
        run.settle()
        val state = run.state as State.CreateChangePin
        assertEquals(7, (state.error as Error.IncorrectPinError).attempts)
        compose.onNodeWithText("Incorrect PIN, 7 attempts left").assertExists()
    }

    /**
     * fetchSemanticsNode fails unless exactly one clickable OK node exists.
     */
    private fun okDisabled() =
        compose.onNode(hasText("OK") and hasClickAction())
            .fetchSemanticsNode().config.contains(SemanticsProperties.Disabled)

    /**
     * Joins each clickable node's Text with spaces; nodes without Text map to "", and equal labels
     * collapse in the set.
     */
    private fun buttons(): Set<String> =
        compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") }.toSet()
}
