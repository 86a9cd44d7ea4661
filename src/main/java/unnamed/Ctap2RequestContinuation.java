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

import org.json.JSONObject;

import unnamed.Ctap2RequestContinuationTypes.CoroutineContext;

/**
 * Label 0 runs a WebAuthn get, and every other label runs a create. Every field must be set before
 * invokeSuspend, and obj must be a WebAuthnClient.
 */
public final class Ctap2RequestContinuation implements CoroutineContext {
    public Function0 callback;
    public FidoClientService clientService;
    public String requestJson;
    public byte[] clientDataHash;
    public Origin origin;
    public char[] extensions;
    public final int label;

    public Ctap2RequestContinuation(int n) {
        this.label = n;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ClientError.Code code = ClientError.Code.BAD_REQUEST;
            switch (this.label) {
                case 0: {
                    Function0 callback = this.callback;
                    FidoClientService clientService = this.clientService;
                    String requestJson = this.requestJson;
                    byte[] clientDataHash = this.clientDataHash;
                    Origin origin = this.origin;
                    char[] extensions = this.extensions;
                    WebAuthnClient client = (WebAuthnClient) obj;
                    // The callback fires before any check, so it runs even when the request is
                    // then rejected.
                    callback.invoke();
                    Ctap2Client strategy = client instanceof Ctap2Client ? (Ctap2Client) client : null;
                    // A Ctap2Client with this condition set fails with a BAD_REQUEST ClientError
                    // that wraps CtapException 55.
                    if (strategy != null && strategy.X.Z.l) {
                        CtapException cause = new CtapException((byte) 55);
                        ClientError error = new ClientError(code.toString(), cause);
                        error.d = code;
                        throw error;
                    }
                    // A supplied clientDataHash is used as given. Otherwise client data is built
                    // from the origin and the JSON "challenge". A missing challenge throws
                    // NullPointerException, and a non-string challenge throws ClassCastException.
                    LinkedHashMap m = JsonUtilsKt.b(new JSONObject(requestJson));
                    ClientDataProvider clientDataProviderB;
                    if (clientDataHash != null) {
                        clientDataProviderB = ClientDataProvider.b(clientDataHash);
                    } else {
                        String originValue = origin.a;
                        Object challenge = m.get("challenge");
                        Objects.requireNonNull(challenge);
                        clientDataProviderB = ClientDataProvider.c(FidoClientService.a("webauthn.get", originValue, (String) challenge));
                    }
                    Object assertionResult =
                            client.g(clientDataProviderB, PublicKeyCredentialRequestOptions.a(m), origin.a(), extensions, clientService.b);
                    return assertionResult;
                }
                default: {
                    Function0 callback2 = this.callback;
                    FidoClientService clientService2 = this.clientService;
                    String requestJson2 = this.requestJson;
                    byte[] clientDataHash2 = this.clientDataHash;
                    Origin origin2 = this.origin;
                    char[] extensions2 = this.extensions;
                    WebAuthnClient client2 = (WebAuthnClient) obj;
                    callback2.invoke();
                    Ctap2Client strategy2 = client2 instanceof Ctap2Client ? (Ctap2Client) client2 : null;
                    if (strategy2 != null) {
                        if (strategy2.X.Z.l) {
                            CtapException cause = new CtapException((byte) 55);
                            ClientError error = new ClientError(code.toString(), cause);
                            error.d = code;
                            throw error;
                        }
                        // A create is also refused, with CtapException 53, when Y is set and f0 is
                        // not.
                        if (strategy2.Y && !strategy2.f0) {
                            CtapException cause = new CtapException((byte) 53);
                            ClientError error = new ClientError(code.toString(), cause);
                            error.d = code;
                            throw error;
                        }
                    }
                    LinkedHashMap m2 = JsonUtilsKt.b(new JSONObject(requestJson2));
                    PublicKeyCredentialCreationOptions options = PublicKeyCredentialCreationOptions.a(m2);
                    ClientDataProvider clientDataProviderC;
                    if (clientDataHash2 != null) {
                        clientDataProviderC = ClientDataProvider.b(clientDataHash2);
                    } else {
                        String originValue2 = origin2.a;
                        Object challenge2 = m2.get("challenge");
                        Objects.requireNonNull(challenge2);
                        clientDataProviderC = ClientDataProvider.c(FidoClientService.a("webauthn.create", originValue2, (String) challenge2));
                    }
                    Object credentialResult =
                            client2.d(clientDataProviderC, options, origin2.a(), extensions2, clientService2.b);
                    return credentialResult;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the same exception object. The return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
