package com.valletor.yubikit.fido.client;

import com.valletor.yubikit.core.util.Pair;
import com.valletor.yubikit.fido.ctap.Ctap2Session;
import com.valletor.yubikit.fido.webauthn.ClientExtensionResults;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the key SDK's "several credentials" outcome of a sign-in: assertions, the key's, one
 * per credential it holds for the RP, each with its extension results (a list the picker empties
 * once one is chosen); clientDataJson, the client-data JSON they were made for; getUsers() their users, in the
 * same order.
 */
public class MultipleAssertionsAvailable extends Exception {
    public final ArrayList<Pair<Ctap2Session.AssertionData, ClientExtensionResults>> assertions = new ArrayList<>();
    public final byte[] clientDataJson;
    private final List<PublicKeyCredentialUserEntity> users = new ArrayList<>();

    public MultipleAssertionsAvailable(byte[] clientDataJson, List<Ctap2Session.AssertionData> assertions) {
        super("Several credentials are available");
        this.clientDataJson = clientDataJson;
        for (Ctap2Session.AssertionData assertion : assertions) {
            this.assertions.add(new Pair<>(assertion, new ClientExtensionResults()));
            Map<String, Object> user = assertion.user;
            users.add(new PublicKeyCredentialUserEntity((String) user.get("name"), (String) user.get("displayName")));
        }
    }

    /** The users of the credentials, one each, in the order of assertions as it was made. */
    public List<PublicKeyCredentialUserEntity> getUsers() {
        return users;
    }
}
