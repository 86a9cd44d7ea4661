package unnamed;

import java.lang.invoke.MethodHandles;
import java.util.HashSet;
import java.util.List;

public abstract class PublicSuffixes {
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());
    public static final kotlin.Lazy suffixTrieLazy$delegate;

    static {
        suffixTrieLazy$delegate = kotlin.LazyKt.lazy(PublicSuffixRules::load);
    }

    /**
     * Returns the trailing labels of str that match the rules; an empty str comes back unchanged.
     */
    public static String getPublicSuffix(String str) {
        if (str.length() == 0) {
            return str;
        }
        // Defaults to the last label alone when no rule matches, e.g. "x.y" gives "y".
        int suffixLength = 1;
        char[] delimiters = new char[1];
        int longestMatch = 0;
        delimiters[0] = '.';
        List labels = kotlin.text.StringsKt.split(str, delimiters, false, 0);
        int size = labels.size();
        PublicSuffixRules rules = (PublicSuffixRules) suffixTrieLazy$delegate.getValue();
        // Tries the longest trailing run first, so the first rules.exceptions hit is the longest one.
        int remaining = size;
        while (true) {
            if (remaining > 0) {
                // A match in rules.exceptions wins and drops its leftmost label.
                if (!rules.exceptions.contains(joinLabels(size - remaining, size, labels))) {
                    remaining--;
                    continue;
                }
                suffixLength = remaining - 1;
            } else {
                if (1 <= size) {
                    int count = 1;
                    while (true) {
                        // Exact suffixes in rules.exact count their own labels; for a run of two or
                        // more, a hit in rules.wildcards on the run minus its leftmost label also counts
                        // the whole run, e.g. "c" in rules.wildcards makes "b.c" match for "a.b.c".
                        HashSet suffixes = rules.exact;
                        int start = size - count;
                        if (suffixes.contains(joinLabels(start, size, labels))) {
                            if (count > longestMatch) {
                                longestMatch = count;
                            }
                        } else if (count >= 2) {
                            HashSet wildcardSuffixes = rules.wildcards;
                            start++;
                            if (wildcardSuffixes.contains(joinLabels(start, size, labels)) && count > longestMatch) {
                                longestMatch = count;
                            }
                        }
                        if (count == size) {
                            break;
                        }
                        count++;
                    }
                }
                // Keeps the longest match across all runs; zero means none, leaving suffixLength
                // at 1.
                if (longestMatch != 0) {
                    suffixLength = longestMatch;
                }
            }
            return joinLabels(labels.size() - suffixLength, labels.size(), labels);
        }
    }

    public static String joinLabels(int start, int end, List labels) {
        return kotlin.collections.CollectionsKt.joinToString(labels.subList(start, end), ".", "", "", -1, "...", null);
    }

    /**
     * Splits on '.', maps each label through transform and rejoins with '.'.
     */
    public static final String joinTransformedLabels(kotlin.jvm.functions.Function1<String, String> transform, String str) {
        List labels = kotlin.text.StringsKt.split(str, new char[]{'.'}, false, 0);
        return kotlin.collections.CollectionsKt.joinToString(labels, ".", "", "", -1, "...", transform);
    }
}
