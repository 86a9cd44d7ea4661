package com.valletor.yubikit.android;

import android.content.Context;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import com.valletor.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.valletor.yubikit.android.transport.usb.UsbYubiKeyManager;

import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;
import com.valletor.yubikit.core.application.CommandState;
import com.valletor.yubikit.core.fido.CtapException;
import com.valletor.yubikit.core.util.Pair;
import com.valletor.yubikit.fido.ctap.Ctap2Session;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialCreationOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.NfcReaderCallback;

/**
 * The stand-in security key: a software device in place of a real key, for runs and tests (runs
 * under Robolectric only: it makes tags with the platform's hidden Tag.createMockTag). It reaches
 * the program where a real key would: tap(context) hands a tag to the NFC reader callback that is on
 * in that application; plugIn(context) reports a USB device to the enabled USB managers, and
 * pullOut() runs that device's removal listeners; call these from one thread. The devices lead back
 * here through getKey(). All of the key's own state is kept in this class.
 *
 * Behind the devices it is a software CTAP2 authenticator (FIDO2), called by the stand-in client
 * (Ctap2Client) with plain method calls: makeCredential makes a P-256 key pair per credential and
 * answers with real authenticator data and a "none" attestation object; getAssertion signs
 * authenticator data ‖ client-data hash (ECDSA with SHA-256); clientPinSet/clientPinChange/
 * clientPinToken keep the PIN rules (at least 4 characters, 8 tries, PIN auth blocked after 3 wrong
 * in a row until the key is tapped or plugged in again). Refusals are CtapExceptions with the CTAP
 * status. Credentials are discoverable and kept for this object's life. A run or a test controls
 * the key with setPin, forcePinChange, getCredentials and addCredentials.
 */
public final class StandInKey {
    // The tags made by tap(), so a device built around one finds the key behind it.
    private static final Map<Tag, StandInKey> TAGS = Collections.synchronizedMap(new WeakHashMap<>());

    // The AAGUID, the model of the key, in the attested credential data.
    private static final byte[] AAGUID = ByteBuffer.allocate(16).putLong(0x5374616e64496e4bL).putLong(0x6579000000000001L).array();
    private static final int PIN_RETRIES = 8;
    private static final int MIN_PIN_LENGTH = 4;

    private final SecureRandom random = new SecureRandom();
    private final byte[] tagId = new byte[7];
    private final List<Credential> credentials = new ArrayList<>();
    // SHA-256 of the PIN, null while none is set.
    private byte[] pinHash;
    private int pinRetries = PIN_RETRIES;
    // Wrong PINs in a row since the key was last powered (tapped or plugged in).
    private int wrongInARow;
    private boolean forcePinChange;
    // The PIN token the key gave out since it was powered; a new one on each power-up and PIN change.
    private final byte[] pinToken = new byte[32];
    private Context pluggedInto;
    private UsbYubiKeyDevice usbDevice;

    public StandInKey() {
        random.nextBytes(tagId);
        random.nextBytes(pinToken);
    }

    /**
     * Holds the key to the phone: the reader callback in use, if any, gets a new tag on the calling
     * thread. False when no activity of this application is in reader mode.
     */
    public boolean tap(Context context) {
        NfcReaderCallback reader = YubiKitManager.reader(context);
        if (reader == null) {
            return false;
        }
        powerUp();
        Tag tag = Tag.createMockTag(tagId, new int[] {TagTechnology.ISO_DEP}, new Bundle[] {new Bundle()}, 0L);
        TAGS.put(tag, this);
        reader.onTagDiscovered(tag);
        return true;
    }

    /** The stand-in key that made the tag, or null. */
    public static StandInKey behind(Tag tag) {
        return tag != null ? TAGS.get(tag) : null;
    }

    /**
     * Plugs the key into the phone: a new device, reported on the calling thread to every enabled USB
     * manager of this application (and to those enabled later, until it is pulled out).
     */
    public UsbYubiKeyDevice plugIn(Context context) {
        if (usbDevice != null) {
            throw new IllegalStateException("The key is already plugged in");
        }
        powerUp();
        usbDevice = new UsbYubiKeyDevice(this);
        pluggedInto = context;
        UsbYubiKeyManager.plugIn(context, usbDevice);
        return usbDevice;
    }

    /** Pulls the key out: its device's removal listeners run on the calling thread. */
    public void pullOut() {
        UsbYubiKeyDevice device = usbDevice;
        if (device == null) {
            return;
        }
        usbDevice = null;
        UsbYubiKeyManager.pullOut(pluggedInto, device);
        pluggedInto = null;
    }

    // The key loses power between taps and plug-ins: PIN auth is unblocked, the PIN token renewed.
    private synchronized void powerUp() {
        wrongInARow = 0;
        random.nextBytes(pinToken);
    }

    /** For a run or a test: sets the key's PIN (or none, for null), with all its tries. */
    public synchronized void setPin(String pin) {
        pinHash = pin != null ? sha256(pin.getBytes(StandardCharsets.UTF_8)) : null;
        pinRetries = PIN_RETRIES;
        wrongInARow = 0;
    }

    /** For a run or a test: the key demands a PIN change before the PIN is used again. */
    public synchronized void forcePinChange() {
        forcePinChange = true;
    }

    /** For a run or a test: the credentials the key holds, oldest first. */
    public synchronized List<Credential> getCredentials() {
        return new ArrayList<>(credentials);
    }

    /** For a run or a test: n new credentials for the RP, of users user1 to userN (id, name and display name). */
    public synchronized void addCredentials(String rpId, int n) {
        for (int i = 1; i <= n; i++) {
            String user = "user" + i;
            newCredential(rpId, user.getBytes(StandardCharsets.UTF_8), user, user);
        }
    }

    /** What the key tells of itself (CTAP getInfo): a forced PIN change, a PIN set. */
    public synchronized Ctap2Session.InfoData getInfo() {
        return new Ctap2Session.InfoData(forcePinChange, pinHash != null);
    }

    /** The PIN tries left (CTAP getPinRetries). */
    public synchronized int getPinRetries() {
        return pinRetries;
    }

    /** Sets the first PIN (CTAP setPIN): 0x33 when one is set, 0x37 when it is shorter than 4. */
    public synchronized void clientPinSet(char[] pin) throws CtapException {
        if (pinHash != null) {
            throw new CtapException((byte) 0x33);
        }
        if (pin.length < MIN_PIN_LENGTH) {
            throw new CtapException((byte) 0x37);
        }
        setPin(new String(pin));
    }

    /** Changes the PIN (CTAP changePIN) after checking the current one; ends a forced change. */
    public synchronized void clientPinChange(char[] currentPin, char[] newPin) throws CtapException {
        checkPin(currentPin);
        if (newPin.length < MIN_PIN_LENGTH) {
            throw new CtapException((byte) 0x37);
        }
        setPin(new String(newPin));
        forcePinChange = false;
        random.nextBytes(pinToken);
    }

    /** The PIN token for this power-up, given for the right PIN (CTAP getPinToken); 0x37 while a change is forced. */
    public synchronized byte[] clientPinToken(char[] pin) throws CtapException {
        checkPin(pin);
        if (forcePinChange) {
            throw new CtapException((byte) 0x37);
        }
        return pinToken.clone();
    }

    // No PIN 0x35, no tries left 0x32, 3 wrong since powered 0x34, wrong 0x31 (one try less).
    private void checkPin(char[] pin) throws CtapException {
        if (pinHash == null) {
            throw new CtapException((byte) 0x35);
        }
        if (pinRetries == 0) {
            throw new CtapException((byte) 0x32);
        }
        if (wrongInARow >= 3) {
            throw new CtapException((byte) 0x34);
        }
        if (!MessageDigest.isEqual(pinHash, sha256(new String(pin).getBytes(StandardCharsets.UTF_8)))) {
            pinRetries--;
            wrongInARow++;
            throw new CtapException((byte) (pinRetries == 0 ? 0x32 : wrongInARow == 3 ? 0x34 : 0x31));
        }
        pinRetries = PIN_RETRIES;
        wrongInARow = 0;
    }

    // A PIN token must be the one given out (0x33); a key with a PIN needs one (0x36); a cancelled command 0x2D.
    private void checkUser(byte[] token, CommandState state) throws CtapException {
        if (token != null && (pinHash == null || !MessageDigest.isEqual(token, pinToken))) {
            throw new CtapException((byte) 0x33);
        }
        if (token == null && pinHash != null) {
            throw new CtapException((byte) 0x36);
        }
        if (state != null && state.isCancelled()) {
            throw new CtapException((byte) 0x2D);
        }
    }

    /**
     * Makes a credential (CTAP makeCredential), user present, verified with the PIN token when given:
     * first the new credential's id, second the attestation object {fmt: "none", attStmt: {}, authData}.
     * 0x26 when the RP takes no ES256, 0x19 when the key holds an excluded credential for the RP.
     */
    public synchronized Pair<byte[], byte[]> makeCredential(byte[] clientDataHash, String rpId, PublicKeyCredentialCreationOptions options,
            byte[] pinToken, CommandState state) throws CtapException {
        if (!options.algorithms.contains(-7)) {
            throw new CtapException((byte) 0x26);
        }
        checkUser(pinToken, state);
        for (Credential credential : credentials) {
            for (byte[] excluded : options.excludeIds) {
                if (credential.rpId.equals(rpId) && Arrays.equals(credential.id, excluded)) {
                    throw new CtapException((byte) 0x19);
                }
            }
        }
        // A discoverable credential replaces the one the RP's user had.
        credentials.removeIf(c -> c.rpId.equals(rpId) && Arrays.equals(c.userId, options.userId));
        Credential credential = newCredential(rpId, options.userId, options.userName, options.userDisplayName);
        ByteArrayOutputStream authData = authData(rpId, pinToken != null, 0x40, credential.signCount);
        authData.writeBytes(AAGUID);
        authData.write(credential.id.length >> 8);
        authData.write(credential.id.length);
        authData.writeBytes(credential.id);
        try {
            ByteArrayOutputStream coseKey = new ByteArrayOutputStream();
            try (CBORGenerator cbor = new CBORFactory().createGenerator(coseKey)) {
                // COSE_Key, keys in CTAP canonical order: kty EC2, alg ES256, crv P-256, x, y.
                cbor.writeStartObject(5);
                cbor.writeFieldId(1);
                cbor.writeNumber(2);
                cbor.writeFieldId(3);
                cbor.writeNumber(-7);
                cbor.writeFieldId(-1);
                cbor.writeNumber(1);
                cbor.writeFieldId(-2);
                cbor.writeBinary(coordinate(credential.publicKey.getW().getAffineX()));
                cbor.writeFieldId(-3);
                cbor.writeBinary(coordinate(credential.publicKey.getW().getAffineY()));
                cbor.writeEndObject();
            }
            authData.writeBytes(coseKey.toByteArray());
            ByteArrayOutputStream attestationObject = new ByteArrayOutputStream();
            try (CBORGenerator cbor = new CBORFactory().createGenerator(attestationObject)) {
                cbor.writeStartObject(3);
                cbor.writeFieldName("fmt");
                cbor.writeString("none");
                cbor.writeFieldName("attStmt");
                cbor.writeStartObject(0);
                cbor.writeEndObject();
                cbor.writeFieldName("authData");
                cbor.writeBinary(authData.toByteArray());
                cbor.writeEndObject();
            }
            return new Pair<>(credential.id.clone(), attestationObject.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in (CTAP getAssertion and getNextAssertion), user present, verified with the PIN token
     * when given: one assertion for the first allowed credential the key holds for the RP, or, with
     * no allow list, one for each of its credentials for the RP, oldest first. 0x2E when it holds none.
     */
    public synchronized List<Ctap2Session.AssertionData> getAssertion(byte[] clientDataHash, String rpId, List<byte[]> allowIds,
            byte[] pinToken, CommandState state) throws CtapException {
        checkUser(pinToken, state);
        List<Credential> found = new ArrayList<>();
        for (Credential credential : credentials) {
            if (credential.rpId.equals(rpId) && (allowIds.isEmpty() || allowIds.stream().anyMatch(id -> Arrays.equals(id, credential.id)))) {
                found.add(credential);
            }
        }
        if (found.isEmpty()) {
            throw new CtapException((byte) 0x2E);
        }
        List<Ctap2Session.AssertionData> assertions = new ArrayList<>();
        for (Credential credential : allowIds.isEmpty() ? found : found.subList(0, 1)) {
            credential.signCount++;
            byte[] authData = authData(rpId, pinToken != null, 0, credential.signCount).toByteArray();
            Map<String, Object> descriptor = new LinkedHashMap<>();
            descriptor.put("type", "public-key");
            descriptor.put("id", credential.id.clone());
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", credential.userId.clone());
            user.put("name", credential.userName);
            user.put("displayName", credential.userDisplayName);
            try {
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(credential.privateKey);
                signature.update(authData);
                signature.update(clientDataHash);
                assertions.add(new Ctap2Session.AssertionData(descriptor, authData, signature.sign(), user));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return assertions;
    }

    private Credential newCredential(String rpId, byte[] userId, String userName, String userDisplayName) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"), random);
            byte[] id = new byte[32];
            random.nextBytes(id);
            Credential credential = new Credential(id, rpId, userId.clone(), userName, userDisplayName, generator.generateKeyPair());
            credentials.add(credential);
            return credential;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Authenticator data up to the counter: SHA-256(RP ID), flags (UP, UV with a PIN token, and more), counter.
    private static ByteArrayOutputStream authData(String rpId, boolean verified, int moreFlags, int counter) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(sha256(rpId.getBytes(StandardCharsets.UTF_8)));
        out.write(0x01 | (verified ? 0x04 : 0) | moreFlags);
        out.writeBytes(ByteBuffer.allocate(4).putInt(counter).array());
        return out;
    }

    // A P-256 coordinate as 32 bytes, unsigned, big-endian.
    private static byte[] coordinate(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, 32 - length, length);
        return out;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A credential on the key: its id, RP ID, user (id, name, display name) and public key. */
    public static final class Credential {
        public final byte[] id;
        public final String rpId;
        public final byte[] userId;
        public final String userName;
        public final String userDisplayName;
        public final ECPublicKey publicKey;
        private final PrivateKey privateKey;
        private int signCount;

        Credential(byte[] id, String rpId, byte[] userId, String userName, String userDisplayName, KeyPair keyPair) {
            this.id = id;
            this.rpId = rpId;
            this.userId = userId;
            this.userName = userName;
            this.userDisplayName = userDisplayName;
            this.publicKey = (ECPublicKey) keyPair.getPublic();
            this.privateKey = keyPair.getPrivate();
        }
    }
}
