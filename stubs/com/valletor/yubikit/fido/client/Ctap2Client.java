package com.valletor.yubikit.fido.client;

import com.valletor.yubikit.android.StandInKey;
import com.valletor.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.core.application.CommandState;
import com.valletor.yubikit.core.fido.CtapException;
import com.valletor.yubikit.core.util.Pair;
import com.valletor.yubikit.fido.client.clientdata.ClientDataProvider;
import com.valletor.yubikit.fido.ctap.Ctap2Session;
import com.valletor.yubikit.fido.webauthn.AuthenticatorAssertionResponse;
import com.valletor.yubikit.fido.webauthn.AuthenticatorAttestationResponse;
import com.valletor.yubikit.fido.webauthn.ClientExtensionResults;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredential;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialCreationOptions;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialRequestOptions;

import java.io.IOException;
import java.net.URI;
import java.util.List;

/**
 * Stand-in for the key SDK's CTAP2 WebAuthn client, here on the stand-in key (create(device) connects
 * to the key behind an NFC or USB device). session is the CTAP2 session (session.info.forcePinChange:
 * the key forces a PIN change), pinSupported: the key supports a PIN, pinSet: a PIN is set. The
 * PIN is checked with the key first (a wrong one counts down its tries), then the command runs with
 * the PIN token the key gave.
 */
public class Ctap2Client implements WebAuthnClient {
    public final Ctap2Session session;
    public boolean pinSupported;
    public boolean pinSet;

    private Ctap2Client(StandInKey key) throws IOException {
        if (key == null) {
            throw new IOException("No stand-in key behind this device");
        }
        session = new Ctap2Session(key);
        pinSupported = true;
        pinSet = session.info.pinSet;
    }

    /** A client for the key held to the phone. Throws IOException when no stand-in key made the tag. */
    public static Ctap2Client create(NfcYubiKeyDevice device) throws IOException {
        return new Ctap2Client(device.getKey());
    }

    /** A client for the key plugged in. */
    public static Ctap2Client create(UsbYubiKeyDevice device) throws IOException {
        return new Ctap2Client(device.getKey());
    }

    @Override
    public PublicKeyCredential makeCredential(ClientDataProvider clientData, PublicKeyCredentialCreationOptions options, String domain, char[] pin,
            CommandState state) throws ClientError {
        String rpId = rpId(options.rpId, domain);
        try {
            Pair<byte[], byte[]> made = session.key.makeCredential(clientData.getHash(), rpId, options, pinToken(pin), state);
            return new PublicKeyCredential(made.first, new AuthenticatorAttestationResponse(clientData.getClientDataJson(), made.second),
                    new ClientExtensionResults());
        } catch (CtapException e) {
            throw error(e);
        }
    }

    @Override
    public PublicKeyCredential getAssertion(ClientDataProvider clientData, PublicKeyCredentialRequestOptions options, String domain, char[] pin,
            CommandState state) throws ClientError, MultipleAssertionsAvailable {
        String rpId = rpId(options.rpId, domain);
        List<Ctap2Session.AssertionData> assertions;
        try {
            assertions = session.key.getAssertion(clientData.getHash(), rpId, options.allowIds, pinToken(pin), state);
        } catch (CtapException e) {
            throw error(e);
        }
        if (assertions.size() > 1) {
            throw new MultipleAssertionsAvailable(clientData.getClientDataJson(), assertions);
        }
        Ctap2Session.AssertionData assertion = assertions.get(0);
        AuthenticatorAssertionResponse response = new AuthenticatorAssertionResponse(clientData.getClientDataJson(), assertion.authenticatorData,
                assertion.signature, (byte[]) assertion.user.get("id"));
        return new PublicKeyCredential((byte[]) assertion.credential.get("id"), response, new ClientExtensionResults());
    }

    /** Sets the first PIN on a key that has none (at least 4 characters). */
    public void setPin(char[] pin) throws ClientError {
        try {
            session.key.clientPinSet(pin);
        } catch (CtapException e) {
            throw error(e);
        }
        refresh();
    }

    /** Changes the key's PIN (the new one at least 4 characters); this ends a forced change. */
    public void changePin(char[] currentPin, char[] newPin) throws ClientError {
        try {
            session.key.clientPinChange(currentPin, newPin);
        } catch (CtapException e) {
            throw error(e);
        }
        refresh();
    }

    private void refresh() {
        session.info = session.key.getInfo();
        pinSet = session.info.pinSet;
    }

    private byte[] pinToken(char[] pin) throws CtapException {
        return pin != null ? session.key.clientPinToken(pin) : null;
    }

    private ClientError error(CtapException e) {
        if (e.ctapError == 0x31) {
            return new IncorrectPinClientError(session.key.getPinRetries());
        }
        ClientError.Code code = e.ctapError == 0x19 || e.ctapError == 0x2E ? ClientError.Code.DEVICE_INELIGIBLE : ClientError.Code.BAD_REQUEST;
        ClientError error = new ClientError(code.toString(), e);
        error.errorCode = code;
        return error;
    }

    /**
     * The RP ID the request names, else the caller's domain; when the domain is an origin (scheme://host),
     * the RP ID must be its host or a suffix of it.
     */
    private static String rpId(String requested, String domain) throws ClientError {
        String host = domain.contains("://") ? URI.create(domain).getHost() : null;
        String rpId = requested != null ? requested : host != null ? host : domain;
        if (host != null && !(host.equals(rpId) || host.endsWith("." + rpId))) {
            ClientError error = new ClientError("The RP ID " + rpId + " is not valid for " + domain, null);
            error.errorCode = ClientError.Code.BAD_REQUEST;
            throw error;
        }
        return rpId;
    }
}
