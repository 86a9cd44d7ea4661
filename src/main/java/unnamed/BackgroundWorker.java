/*
 * Runs one of three coroutine bodies against payload, chosen by caseIndex: clearing an
 * ActiveFlagTracker flag, opening a text classification session for a TextClassifierSessionHolder,
 * or downloading a JSON body from an HTTPS URL string. invoke calls create to build a fresh
 * instance with the same payload and caseIndex, then runs invokeSuspend on it with Unit as the
 * resumed result. The download loop follows redirects itself, at most ten, staying on HTTPS and on
 * the starting host or its subdomains, and returns the body as a UTF-8 string. Any Throwable
 * leaves invokeSuspend through rethrow without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import androidx.compose.foundation.text.selection.SelectedTextType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.BackgroundWorkerTypes.TextClassifierSessionHolder;

/**
 * Suspend lambda shared by three coroutine bodies. {@link #caseIndex} selects the body run
 * against {@link #payload}: {@code 0} clears the tracker's flag, {@code 1} opens a text
 * classification session, {@code 2} fetches a JSON document over HTTPS.
 */
public final class BackgroundWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create copies it into each new instance, so every instance built from
     * this one runs the same body.
     */
    public final int caseIndex;
    /**
     * Cast according to caseIndex: ActiveFlagTracker for 0, TextClassifierSessionHolder for 1, and
     * the start URL String for any other value.
     */
    public final Object payload;

    public BackgroundWorker(Object payload, Continuation continuation, int caseIndex) {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = caseIndex;
        Unit result = Unit.INSTANCE;
        CoroutineScope receiver = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        // Each branch runs a fresh instance from create; case 0 discards what invokeSuspend
        // returns and answers Unit, while the other cases return invokeSuspend's value: the
        // session for 1, the body string otherwise.
        switch (variant) {
            case 0: {
                BackgroundWorker inner = (BackgroundWorker) create(cont, receiver);
                inner.invokeSuspend(result);
                return result;
            }
            case 1: {
                return ((BackgroundWorker) create(cont, receiver)).invokeSuspend(result);
            }
            default: {
                return ((BackgroundWorker) create(cont, receiver)).invokeSuspend(result);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public final Continuation create(Continuation completion, Object value) {
        int variant = caseIndex;
        Object bound = payload;
        // A payload whose type does not match caseIndex fails here with ClassCastException.
        switch (variant) {
            case 0: return new BackgroundWorker((ActiveFlagTracker) bound, completion, 0);
            case 1: return new BackgroundWorker((TextClassifierSessionHolder) bound, completion, 1);
            default: return new BackgroundWorker((String) bound, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int variant = caseIndex;
            Object bound = payload;
            switch (variant) {
                case 0: {
                    // Rethrows if the resumed result holds a failure, before any work is done.
                    ResultKt.throwOnFailure(result);
                    ((ActiveFlagTracker) bound).clearFlag$navigation_runtime_release();
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    TextClassifierSessionHolder holder = (TextClassifierSessionHolder) bound;
                    Context context = holder.context;
                    SelectedTextType input = holder.widgetKind;
                    TextClassificationManager classifier = context.getSystemService(TextClassificationManager.class);
                    String host;
                    // Only ordinals 0 and 1 have a widget type; any other throws
                    // NoWhenBranchMatchedException and no session is created.
                    switch (input.ordinal()) {
                        case 0: host = "edittext"; break;
                        case 1: host = "textview"; break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The context is built from the app's package name and the widget type string
                    // chosen above; the session is stored on the holder and also returned as the
                    // coroutine result.
                    TextClassifier session = classifier.createTextClassificationSession(
                            new TextClassificationContext.Builder(
                                            context.getPackageName(),
                                            host)
                                    .build());
                    holder.session = session;
                    return session;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    String startUrl = (String) bound;
                    URL expected;
                    String allowedHost;
                    String current;
                    int hops;
                    expected = new URL(startUrl);
                    // The allowed host comes from the start URL once, so every redirect is
                    // compared against it and not against the previous hop's host.
                    allowedHost = expected.getHost();
                    current = startUrl;
                    hops = 0;
                    // Each pass makes one GET and either returns the body or moves current to the
                    // checked redirect target and loops.
                    while (true) {
                        AppLogger.LOG.debug("Reading {}", current);
                        URL url = new URL(current);
                        URLConnection raw = url.openConnection();
                        // An http: URL yields a connection that is not an HttpsURLConnection, so
                        // this cast throws ClassCastException for it.
                        HttpsURLConnection conn = (HttpsURLConnection) raw;
                        conn.setRequestMethod("GET");
                        // Automatic following is off so that every Location passes the protocol
                        // and host checks below.
                        conn.setInstanceFollowRedirects(false);
                        conn.setRequestProperty("Referer", "");
                        conn.setUseCaches(false);
                        // Connect and read each time out after 5000 ms, per hop, not for the whole
                        // chain.
                        conn.setConnectTimeout(5000);
                        conn.setReadTimeout(5000);
                        // Redirect target, or null once the body has been read.
                        String redirectTo = null;
                        String output = null;
                        try {
                            int code = conn.getResponseCode();
                            if (300 <= code && code < 400) {
                                // hops counts redirects already followed: starting at 0, redirects
                                // one to ten are followed, and a 3xx that arrives when hops is 10
                                // throws.
                                if (hops >= 10) {
                                    throw new IllegalArgumentException("Too many redirects from " + startUrl);
                                }
                                String location = conn.getHeaderField("Location");
                                if (location == null) {
                                    throw new IllegalArgumentException("Redirect from " + current + " without Location header");
                                }
                                // Location is resolved against the current URL, so a relative
                                // value such as /next keeps the current scheme and host.
                                URL next = new URL(new URL(current), location);
                                String protocol = next.getProtocol();
                                if (protocol == null ? true : !protocol.equalsIgnoreCase("https")) {
                                    throw new IllegalArgumentException("Refusing to follow non-HTTPS redirect to " + next);
                                }
                                String nextHost = next.getHost();
                                // Hosts are compared ignoring case; only a mismatch falls through
                                // to the subdomain check.
                                if (nextHost == null ? allowedHost != null : !nextHost.equalsIgnoreCase(allowedHost)) {
                                    String redirectHost = next.getHost();
                                    // Subdomains of the starting host are still accepted.
                                    if (!StringsKt.endsWith(redirectHost, "." + allowedHost, true)) {
                                        throw new IllegalArgumentException("Refusing cross-host redirect from " + current + " to " + next);
                                    }
                                }
                                redirectTo = next.toString();
                            } else {
                                String contentType = conn.getContentType();
                                String type = contentType == null ? "" : contentType;
                                // Only code 200 with a type that starts with application/json,
                                // ignoring case, passes: "application/json; charset=utf-8" is
                                // accepted, while 204 or text/html throws. A missing Content-Type
                                // also fails.
                                if (code != 200 || !StringsKt.startsWith(type, "application/json", true)) {
                                    throw new IllegalArgumentException("Unexpected response from " + current + ": code=" + code + " contentType=" + type);
                                }
                                InputStream input = conn.getInputStream();
                                try {
                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                    byte[] chunk = new byte[8192];
                                    int total = 0;
                                    while (true) {
                                        int read = input.read(chunk);
                                        if (read < 0) {
                                            break;
                                        }
                                        total += read;
                                        // The total is checked before the write: 128 full chunks
                                        // reaching exactly 1048576 bytes are accepted, and one
                                        // more byte throws before it is buffered.
                                        if (total > 1048576) {
                                            throw new IllegalArgumentException("Response body exceeds 1048576 bytes");
                                        }
                                        buffer.write(chunk, 0, read);
                                    }
                                    // The body is decoded as UTF-8 whatever charset the
                                    // Content-Type names.
                                    output = buffer.toString(Charsets.UTF_8.name());
                                } catch (Throwable readError) {
                                    // Closes the stream and attaches any close failure to
                                    // readError as a suppressed exception.
                                    CloseableKt.closeFinally(input, readError);
                                    throw readError;
                                }
                                input.close();
                            }
                        } catch (Throwable t) {
                            // Any failure in this attempt, including the IllegalArgumentExceptions
                            // above, is logged with the current URL and rethrown, and the finally
                            // disconnects the connection either way.
                            try {
                                AppLogger.LOG.error("Failed to fetch {}", current, t);
                                throw t;
                            } finally {
                                conn.disconnect();
                            }
                        }
                        conn.disconnect();
                        // A null redirectTo means the body was read on this pass.
                        if (redirectTo == null) {
                            return output;
                        }
                        hops++;
                        current = redirectTo;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException out unchanged, even though invokeSuspend
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throw compiles without a throws clause for
     * checked types; the RuntimeException return type lets callers write throw rethrow(...). The
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
