package com.valletor.yubikit.fido.webauthn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the key SDK's assertion response (a sign-in): the client-data JSON, the authenticator
 * data, the signature over authenticator data ‖ SHA-256(client data) and the user handle.
 */
public final class AuthenticatorAssertionResponse extends AuthenticatorResponse {
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public AuthenticatorAssertionResponse(byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        super(clientDataJSON);
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson()
                .put("authenticatorData", PublicKeyCredential.base64Url(authenticatorData))
                .put("signature", PublicKeyCredential.base64Url(signature))
                .put("userHandle", PublicKeyCredential.base64Url(userHandle));
    }
}
