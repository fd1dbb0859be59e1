package app.recovery;

import ad.n0_2;
import ah.o_2;
import ah.q_2;
import app.callbacks.ValueSupplier;
import java.util.List;

/**
 * Redacts secret-like and path-like shapes from a string and truncates it to a
 * maximum length.
 */
public final class Redactor {
    public final app.work.AgentQueries sink;
    public final ValueSupplier policy;

    /**
     * Patterns for secret-like strings; every match is replaced with "[redacted]".
     */
    public static final List<o_2> SECRET_PATTERNS = n0_2.P(new o_2[]{
            new o_2("(?i)\\bsk-[A-Za-z0-9_\\-]{12,}"),
            new o_2("(?i)\\b(bearer)\\s+[A-Za-z0-9._\\-]{12,}"),
            new o_2("(?i)\\b(api[_-]?key|access[_-]?token|refresh[_-]?token|password)\\s*[:=]\\s*[\"']?[A-Za-z0-9._\\-]{8,}")});
    /**
     * Matches from a known root prefix up to the next whitespace or quote character.
     */
    public static final o_2 PATH_PATTERN = new o_2("(?i)(?:/data/|/storage/|/home/|[A-Za-z]:\\\\|/sdcard/)[^\\s\"']*");

    /**
     * Secret patterns are applied first, then paths, and only then the length cap. The inserted
     * markers therefore count toward maxLength and can be cut by it.
     */
    public static String redact(int maxLength, String value) {
        String out = value;
        for (o_2 pattern : SECRET_PATTERNS) {
            out = pattern.i(out, "[redacted]");
        }
        String out2 = PATH_PATTERN.i(out, "[redacted-path]");
        return out2.length() > maxLength ? q_2.j1(maxLength, out2) : out2;
    }

    public Redactor(app.work.AgentQueries sink, ValueSupplier policy) {
        this.sink = sink;
        this.policy = policy;
    }
}
