package com.valletor.yubikit.fido.client;

import com.valletor.yubikit.core.util.Pair;
import com.valletor.yubikit.fido.ctap.Ctap2Session;
import com.valletor.yubikit.fido.webauthn.ClientExtensionResults;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the key SDK's "several credentials" outcome of a sign-in: X the key's assertions, one
 * per credential it holds for the RP, each with its extension results (a list the picker empties
 * once one is chosen); d the client-data JSON they were made for; getUsers() their users, in the
 * same order.
 */
public class MultipleAssertionsAvailable extends Exception {
    public final ArrayList<Pair<Ctap2Session.AssertionData, ClientExtensionResults>> X = new ArrayList<>();
    public final byte[] d;
    private final List<PublicKeyCredentialUserEntity> users = new ArrayList<>();

    public MultipleAssertionsAvailable(byte[] clientDataJson, List<Ctap2Session.AssertionData> assertions) {
        super("Several credentials are available");
        this.d = clientDataJson;
        for (Ctap2Session.AssertionData assertion : assertions) {
            X.add(new Pair<>(assertion, new ClientExtensionResults()));
            Map<String, Object> user = assertion.d;
            users.add(new PublicKeyCredentialUserEntity((String) user.get("name"), (String) user.get("displayName")));
        }
    }

    /** The users of the credentials, one each, in the order of X as it was made. */
    public List<PublicKeyCredentialUserEntity> getUsers() {
        return users;
    }
}
