package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Sets the composite key hash on the layout node being emitted. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(int hash, Composer composer, Function2 setter, Composer target) {
        if (target.getInserting() || !Objects.equals(target.rememberedValue(), hash)) {
            target.updateRememberedValue(hash);
            composer.apply(hash, setter);
        }
    }
}
