package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.IDN;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Objects;

/**
 * The public suffix rules as {@link PublicSuffixes} reads them: exact rules in {@code exact}, wildcard
 * rules ("*.ck") as the suffix under their star in {@code wildcards}, exception rules ("!www.ck") without
 * their "!" in {@code exceptions}. They load from the public suffix list that httpclient ships as a plain
 * data file; the list writes IDN rules in Unicode ("公司.cn"), and they are stored in ASCII
 * ("xn--55qx5d.cn"), the form the RP IDs they are checked against come in.
 */
public final class PublicSuffixRules {
    static final String LIST = "mozilla/public-suffix-list.txt";

    public final HashSet<String> exact = new HashSet<>();
    public final HashSet<String> wildcards = new HashSet<>();
    public final HashSet<String> exceptions = new HashSet<>();

    public static PublicSuffixRules load() {
        PublicSuffixRules rules = new PublicSuffixRules();
        InputStream input = Objects.requireNonNull(PublicSuffixRules.class.getClassLoader().getResourceAsStream(LIST), LIST);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A rule is the first word of its line; comments start with "//".
                String rule = line.trim().split("\\s", 2)[0];
                if (rule.isEmpty() || rule.startsWith("//")) {
                    continue;
                }
                if (rule.startsWith("!")) {
                    rules.exceptions.add(ascii(rule.substring(1)));
                } else if (rule.startsWith("*.")) {
                    rules.wildcards.add(ascii(rule.substring(2)));
                } else {
                    rules.exact.add(ascii(rule));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rules;
    }

    /** A rule (without its "!" or "*." prefix) in ASCII; ASCII rules stay as they are. */
    private static String ascii(String rule) {
        return IDN.toASCII(rule, IDN.ALLOW_UNASSIGNED);
    }
}
