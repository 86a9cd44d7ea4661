/*
 * Runs one FIDO2 request against an authenticator client: label 0 gets an assertion and any other
 * label creates a credential. The caller fills the public fields, then invokes the object with a
 * WebAuthnClient. The body calls callback, refuses a Ctap2Client whose session demands a PIN
 * change, and parses requestJson into a map. It then builds client data, either from a supplied
 * hash or from JSON made of the calling app's origin and the request's challenge. The result is
 * whatever getAssertion or makeCredential returns, and any throwable raised on the way reaches the
 * caller unchanged.
 */
package unnamed;

import com.valletor.yubikit.core.fido.CtapException;
import com.valletor.yubikit.fido.android.ui.Origin;
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService;
import com.valletor.yubikit.fido.android.ui.internal.util.JsonUtilsKt;
import com.valletor.yubikit.fido.client.ClientError;
import com.valletor.yubikit.fido.client.Ctap2Client;
import com.valletor.yubikit.fido.client.WebAuthnClient;
import com.valletor.yubikit.fido.client.clientdata.ClientDataProvider;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialCreationOptions;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialRequestOptions;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class Ctap2RequestContinuation implements Function1 {
    /**
     * Invoked at the start of every run, before any check or parsing, so it fires even when the
     * request is then refused.
     */
    public Function0 callback;
    /**
     * Only its commandState is read, and it is passed through to the client call.
     */
    public FidoClientService clientService;
    /**
     * Parsed with org.json on every run; a malformed string throws JSONException, which leaves
     * through sneakyThrow.
     */
    public String requestJson;
    /**
     * When non-null it becomes the client data directly and the calling-app origin is not read;
     * when null, requestJson must carry a challenge.
     */
    public byte[] clientDataHash;
    /**
     * On the JSON path both getCallingAppOrigin and effectiveOrigin are read; with a hash only
     * effectiveOrigin is.
     */
    public Origin origin;
    /**
     * Handed straight to the client call; this class neither copies nor clears it.
     */
    public char[] pin;
    /**
     * Chooses the operation: 0 for getAssertion, every other value for makeCredential.
     */
    public final int label;

    public Ctap2RequestContinuation(int label) {
        this.label = label;
    }

    /** The built app named the body invokeSuspend; invoke runs it. */
    @Override
    public final Object invoke(Object obj) {
        return invokeSuspend(obj);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            // Both refusal paths report this same code and carry the specific reason only in the
            // CtapException cause.
            ClientError.Code code = ClientError.Code.BAD_REQUEST;
            switch (this.label) {
                case 0: {
                    Function0 callback = this.callback;
                    FidoClientService clientService = this.clientService;
                    String requestJson = this.requestJson;
                    byte[] clientDataHash = this.clientDataHash;
                    Origin origin = this.origin;
                    char[] pin = this.pin;
                    WebAuthnClient client = (WebAuthnClient) obj;
                    callback.invoke();
                    // Other WebAuthnClient kinds skip the session checks and go straight to
                    // parsing.
                    Ctap2Client ctap2Client = client instanceof Ctap2Client ? (Ctap2Client) client : null;
                    // Checked before parsing, so a refused request never parses requestJson or
                    // reaches the client call.
                    if (ctap2Client != null && ctap2Client.session.info.forcePinChange) {
                        CtapException cause = new CtapException((byte) 55);
                        ClientError error = new ClientError(code.toString(), cause);
                        error.errorCode = code;
                        throw error;
                    }
                    LinkedHashMap request = JsonUtilsKt.toMap(new JSONObject(requestJson));
                    ClientDataProvider clientData;
                    if (clientDataHash != null) {
                        clientData = ClientDataProvider.fromHash(clientDataHash);
                    } else {
                        String originValue = origin.getCallingAppOrigin();
                        Object challenge = request.get("challenge");
                        // A request without a challenge fails here with NullPointerException; a
                        // non-String challenge fails on the cast that follows.
                        Objects.requireNonNull(challenge);
                        // The type string is all that tells this client data apart from the create
                        // path's, which is built the same way.
                        clientData = ClientDataProvider.fromClientDataJson(FidoClientService.clientDataJson("webauthn.get", originValue, (String) challenge));
                    }
                    // Options are parsed from the same map only here, after the client data is
                    // ready.
                    return client.getAssertion(clientData, PublicKeyCredentialRequestOptions.fromMap(request), origin.effectiveOrigin(), pin, clientService.commandState);
                }
                // Repeats the get path's steps with creation options, plus the PIN-set check
                // below.
                default: {
                    Function0 callback = this.callback;
                    FidoClientService clientService = this.clientService;
                    String requestJson = this.requestJson;
                    byte[] clientDataHash = this.clientDataHash;
                    Origin origin = this.origin;
                    char[] pin = this.pin;
                    WebAuthnClient client = (WebAuthnClient) obj;
                    callback.invoke();
                    Ctap2Client ctap2Client = client instanceof Ctap2Client ? (Ctap2Client) client : null;
                    if (ctap2Client != null) {
                        if (ctap2Client.session.info.forcePinChange) {
                            CtapException cause = new CtapException((byte) 55);
                            ClientError error = new ClientError(code.toString(), cause);
                            error.errorCode = code;
                            throw error;
                        }
                        // A create is also refused, with CtapException 53, when pinSupported is set and pinSet is
                        // not.
                        if (ctap2Client.pinSupported && !ctap2Client.pinSet) {
                            CtapException cause = new CtapException((byte) 53);
                            ClientError error = new ClientError(code.toString(), cause);
                            error.errorCode = code;
                            throw error;
                        }
                    }
                    LinkedHashMap request = JsonUtilsKt.toMap(new JSONObject(requestJson));
                    // Unlike the get path, options are parsed before the client data, so an
                    // options error surfaces before a missing challenge would.
                    PublicKeyCredentialCreationOptions options = PublicKeyCredentialCreationOptions.fromMap(request);
                    ClientDataProvider clientData;
                    if (clientDataHash != null) {
                        clientData = ClientDataProvider.fromHash(clientDataHash);
                    } else {
                        String originValue = origin.getCallingAppOrigin();
                        Object challenge = request.get("challenge");
                        Objects.requireNonNull(challenge);
                        clientData = ClientDataProvider.fromClientDataJson(FidoClientService.clientDataJson("webauthn.create", originValue, (String) challenge));
                    }
                    return client.makeCredential(clientData, options, origin.effectiveOrigin(), pin, clientService.commandState);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the ClientError built above, leaves as the same object;
            // nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
