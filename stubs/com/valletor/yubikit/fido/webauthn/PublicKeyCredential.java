package com.valletor.yubikit.fido.webauthn;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the key SDK's WebAuthn credential: the credential id, the key's response (a new
 * credential's attestation or a sign-in's assertion) and the client extension results. toJson()
 * gives its WebAuthn JSON form, binary values in base64url without padding:
 * {id, rawId, type: "public-key", response: {clientDataJSON, attestationObject | authenticatorData,
 * signature, userHandle}, clientExtensionResults: {}, authenticatorAttachment: "cross-platform"}.
 */
public final class PublicKeyCredential {
    public final byte[] rawId;
    public final AuthenticatorResponse response;
    public final ClientExtensionResults clientExtensionResults;

    public PublicKeyCredential(byte[] id, AuthenticatorResponse response, ClientExtensionResults clientExtensionResults) {
        this.rawId = id;
        this.response = response;
        this.clientExtensionResults = clientExtensionResults;
    }

    /** The credential as a WebAuthn JSON string (see the class comment). */
    public String toJson() {
        try {
            return new JSONObject()
                    .put("id", base64Url(rawId))
                    .put("rawId", base64Url(rawId))
                    .put("type", "public-key")
                    .put("response", response.toJson())
                    .put("clientExtensionResults", clientExtensionResults.toJson())
                    .put("authenticatorAttachment", "cross-platform")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static byte[] fromBase64Url(String text) {
        return Base64.getUrlDecoder().decode(text);
    }

    /** The ids of a JSON list of credential descriptors ({type, id}); empty when there is no list. */
    static List<byte[]> credentialIds(Object descriptors) {
        List<byte[]> ids = new ArrayList<>();
        if (descriptors != null) {
            for (Object descriptor : (List<?>) descriptors) {
                ids.add(fromBase64Url((String) ((Map<?, ?>) descriptor).get("id")));
            }
        }
        return ids;
    }
}
