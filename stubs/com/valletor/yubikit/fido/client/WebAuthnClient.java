package com.valletor.yubikit.fido.client;

import com.valletor.yubikit.core.application.CommandState;
import com.valletor.yubikit.fido.client.clientdata.ClientDataProvider;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredential;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialCreationOptions;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialRequestOptions;

/**
 * Stand-in for the key SDK's WebAuthn client on a connected key. Both calls block while the key
 * works: run them off the main thread. domain is the caller's origin (or its host): the RP ID must
 * be it or a suffix of it, and is taken from it when the options name none. pin may be null; state
 * lets the command be cancelled. A refusal of the key comes as a ClientError whose cause is the
 * CtapException with the key's status (a wrong PIN as IncorrectPinClientError).
 */
public interface WebAuthnClient {
    /** Makes a new credential on the key (navigator.credentials.create). */
    PublicKeyCredential makeCredential(ClientDataProvider clientData, PublicKeyCredentialCreationOptions options, String domain, char[] pin,
            CommandState state) throws ClientError;

    /**
     * Signs in with a credential on the key (navigator.credentials.get). When the key holds several
     * for the RP and the options name none, throws MultipleAssertionsAvailable with all of them.
     */
    PublicKeyCredential getAssertion(ClientDataProvider clientData, PublicKeyCredentialRequestOptions options, String domain, char[] pin,
            CommandState state) throws ClientError, MultipleAssertionsAvailable;
}
