package com.valletor.yubikit.fido.webauthn;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the key SDK's authenticator response: the client-data JSON and the key's answer. */
public abstract class AuthenticatorResponse {
    public final byte[] clientDataJSON;

    AuthenticatorResponse(byte[] clientDataJSON) {
        this.clientDataJSON = clientDataJSON;
    }

    /** The response as WebAuthn JSON, binary values in base64url. */
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("clientDataJSON", PublicKeyCredential.base64Url(clientDataJSON));
    }
}
