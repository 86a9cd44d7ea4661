package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

import java.io.Closeable;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * The names that {@link BackgroundWorker} uses (imported there one by one), under the names it
 * calls them: kotlin helpers the built app renamed, delegating to the real ones, and the fields
 * its text-classifier case reads from foundation's PlatformSelectionBehaviorsImpl, which keeps
 * them private.
 */
public final class BackgroundWorkerTypes {

    public abstract static class TextClassifierSessionHolder {
        public Context context;
        public SelectedTextType widgetKind;
        public TextClassifier session;
    }

    public static final class CoroutineErrors {
        public static void noWhenBranchMatched() {
            throw new NoWhenBranchMatchedException();
        }

        // library pieces (IntProgressionIterator, ScalarPrivateKey): kotlin's and BouncyCastle's
        // argument and state failures
        public static void throwNoSuchElement() {
            throw new NoSuchElementException();
        }

        public static void illegalArgument(String message) {
            throw new IllegalArgumentException(message);
        }

        public static void illegalState(String message) {
            throw new IllegalStateException(message);
        }
    }

    public static final class StringChecks {
        public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
            return StringsKt.endsWith(text, suffix, ignoreCase);
        }
    }

    public static final class StringMatching {
        public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
            return StringsKt.startsWith(text, prefix, ignoreCase);
        }
    }

    public static final class Closeables {
        public static void closeFinally(Closeable closeable, Throwable cause) {
            CloseableKt.closeFinally(closeable, cause);
        }
    }
}
