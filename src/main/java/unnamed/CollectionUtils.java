package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin collection helpers under the names the Java code calls. */
public final class CollectionUtils {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
