package com.valletor.yubikit.fido.webauthn;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the key SDK's WebAuthn request options, read from the options JSON as a map (base64url
 * strings for binary values): the parts the stand-in client uses.
 */
public final class PublicKeyCredentialRequestOptions {
    /** The RP ID, or null to take the caller's domain. */
    public final String rpId;
    /** The ids of the credentials the RP accepts; empty: any the key holds for the RP. */
    public final List<byte[]> allowIds;

    private PublicKeyCredentialRequestOptions(String rpId, List<byte[]> allowIds) {
        this.rpId = rpId;
        this.allowIds = allowIds;
    }

    /** The options from the JSON-shaped map of a PublicKeyCredentialRequestOptions JSON. */
    public static PublicKeyCredentialRequestOptions fromMap(Map<?, ?> map) {
        return new PublicKeyCredentialRequestOptions((String) map.get("rpId"), PublicKeyCredential.credentialIds(map.get("allowCredentials")));
    }
}
