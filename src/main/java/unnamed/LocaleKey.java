/*
 * Wraps a Locale as a map key that compares and hashes by its language tag, so two Locale objects
 * with the same toLanguageTag result are equal and share a hash code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == null ? false : !(obj instanceof LocaleKey) ? false :
                this == obj ? true :
                        Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    @Override
    public int hashCode() {
        return locale.toLanguageTag().hashCode();
    }


    @Override
    public String toString() {
        return this.locale.toLanguageTag();
    }
}
