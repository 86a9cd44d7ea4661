package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.selection.SelectedTextType;

import java.util.NoSuchElementException;

/**
 * The names that {@link BackgroundWorker} uses (imported there one by one): the fields its
 * text-classifier case reads from foundation's PlatformSelectionBehaviorsImpl, which keeps them
 * private.
 */
public final class BackgroundWorkerTypes {

    public abstract static class TextClassifierSessionHolder {
        public Context context;
        public SelectedTextType widgetKind;
        public TextClassifier session;
    }

    /**
     * Library pieces (IntProgressionIterator, ScalarPrivateKey, SlhDsaPrivateKey): kotlin's and
     * BouncyCastle's element, argument and state failures.
     */
    public static final class Failures {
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
}
