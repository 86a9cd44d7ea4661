package com.valletor.yubikit.fido.webauthn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the key SDK's WebAuthn creation options, read from the options JSON as a map (base64url
 * strings for binary values): the parts the stand-in client uses.
 */
public final class PublicKeyCredentialCreationOptions {
    /** The RP ID, or null to take the caller's domain. */
    public final String rpId;
    public final String rpName;
    public final byte[] userId;
    public final String userName;
    public final String userDisplayName;
    /** The COSE algorithms the RP accepts, in its order of preference. */
    public final List<Integer> algorithms;
    /** The ids of credentials the key must not hold already. */
    public final List<byte[]> excludeIds;

    private PublicKeyCredentialCreationOptions(Map<?, ?> rp, Map<?, ?> user, List<Integer> algorithms, List<byte[]> excludeIds) {
        this.rpId = (String) rp.get("id");
        this.rpName = (String) rp.get("name");
        this.userId = PublicKeyCredential.fromBase64Url((String) user.get("id"));
        this.userName = (String) user.get("name");
        this.userDisplayName = (String) user.get("displayName");
        this.algorithms = algorithms;
        this.excludeIds = excludeIds;
    }

    /** The options from the JSON-shaped map of a PublicKeyCredentialCreationOptions JSON. */
    public static PublicKeyCredentialCreationOptions fromMap(Map<?, ?> map) {
        List<Integer> algorithms = new ArrayList<>();
        for (Object param : (List<?>) map.get("pubKeyCredParams")) {
            algorithms.add(((Number) ((Map<?, ?>) param).get("alg")).intValue());
        }
        return new PublicKeyCredentialCreationOptions((Map<?, ?>) map.get("rp"), (Map<?, ?>) map.get("user"), algorithms,
                PublicKeyCredential.credentialIds(map.get("excludeCredentials")));
    }
}
