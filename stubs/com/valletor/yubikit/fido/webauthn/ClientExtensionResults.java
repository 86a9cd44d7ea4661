package com.valletor.yubikit.fido.webauthn;

import org.json.JSONObject;

/** Stand-in for the key SDK's client extension results: the stand-in client runs no extensions, so none. */
public final class ClientExtensionResults {
    /** The results as WebAuthn JSON: an empty object. */
    JSONObject toJson() {
        return new JSONObject();
    }
}
