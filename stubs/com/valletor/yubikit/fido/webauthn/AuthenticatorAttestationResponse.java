package com.valletor.yubikit.fido.webauthn;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the key SDK's attestation response (a new credential): the client-data JSON and the
 * attestation object (CBOR {fmt, attStmt, authData}).
 */
public final class AuthenticatorAttestationResponse extends AuthenticatorResponse {
    public final byte[] attestationObject;

    public AuthenticatorAttestationResponse(byte[] clientDataJSON, byte[] attestationObject) {
        super(clientDataJSON);
        this.attestationObject = attestationObject;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return super.toJson().put("attestationObject", PublicKeyCredential.base64Url(attestationObject));
    }
}
