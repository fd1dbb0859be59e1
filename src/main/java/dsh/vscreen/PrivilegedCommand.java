/*
 * Immutable, validated command for the privileged executor. The constructor checks, in this order,
 * the transport, the argv entries, the environment keys and values, and the timeout. The first
 * rule that fails determines the exception message. equals and hashCode cover all four fields.
 */
package dsh.vscreen;

import checks.ArgumentChecks;
import app.task.CollectionUtils;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;
import text.TextPattern;

/**
 * A bounded command for the privileged executor.
 *
 * @property transport the transport to run over (must be a real one)
 * @property argv the program and its arguments, non-empty
 * @property environment environment overrides, identifier-shaped keys, single-line values
 * @property timeoutMillis the wall-clock bound, >= 1000 and <= 120000
 */
public final class PrivilegedCommand {
    /**
     * A letter or underscore followed by up to 63 letters, digits or underscores, so keys are 1 to
     * 64 characters long; for example PATH matches and 1PATH does not.
     */
    public static final TextPattern IDENTIFIER_PATTERN = new TextPattern("[A-Za-z_][A-Za-z0-9_]{0,63}");

    public final PrivilegedTransport transport;
    public final List argv;
    public final Map environment;
    public final long timeoutMillis;

    public PrivilegedCommand(PrivilegedTransport transport, List argv, Map environment, long timeoutMillis) {
        ArgumentChecks.notNull("argv", argv);
        ArgumentChecks.notNull("environment", environment);
        this.transport = transport;
        this.argv = argv;
        this.environment = environment;
        this.timeoutMillis = timeoutMillis;
        // Only NONE is rejected here; a null transport passes this comparison, but hashCode later
        // calls transport.hashCode().
        if (transport == PrivilegedTransport.NONE) {
            throw new IllegalArgumentException("a privileged command needs a real transport");
        }
        if (argv.isEmpty()) {
            throw new IllegalArgumentException("a privileged command needs an argv");
        }
        List all = argv;
        if (!all.isEmpty()) {
            for (Object element : all) {
                String arg = (String) element;
                // Each element is cast to String; an entry of 1 to 2048 characters passes, while
                // an empty entry or one of 2049 characters throws.
                if (arg.length() <= 0 || arg.length() > 2048) {
                    throw new IllegalArgumentException("privileged argv entries must be non-empty and bounded");
                }
            }
        }
        Iterable noControl = argv;
        for (Object element : noControl) {
            String arg = (String) element;
            for (int index = 0; index < arg.length(); index++) {
                char c = arg.charAt(index);
                // Rejects C0 controls (below 32, which includes tab and newline) and the range 127
                // to 159; for example "a\nb" fails and "é" (233) passes.
                if (c < 32 || 127 <= c && c < 160) {
                    throw new IllegalArgumentException("privileged argv must not carry control characters");
                }
            }
        }
        Iterable keys = this.environment.keySet();
        // An empty key set skips the loop; otherwise every key must match IDENTIFIER_PATTERN in
        // full.
        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
            for (Object element : keys) {
                String key = (String) element;
                if (!IDENTIFIER_PATTERN.matches(key)) {
                    throw new IllegalArgumentException(
                        "privileged environment keys must be identifier-shaped");
                }
            }
        }
        Iterable values = this.environment.values();
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            for (Object element : values) {
                String value = (String) element;
                for (int index = 0; index < value.length(); index++) {
                    char c = value.charAt(index);
                    // Uses the same control-character rule as argv, so an environment value
                    // containing a newline is rejected.
                    if (c < 32 || 127 <= c && c < 160) {
                        throw new IllegalArgumentException(
                            "privileged environment values must be single-line");
                    }
                }
            }
        }
        long timeout = this.timeoutMillis;
        // Accepts 1000 to 120000 inclusive: 1000 and 120000 pass, while 999 and 120001 throw.
        if (1000L > timeout || timeout >= 120001L) {
            throw new IllegalArgumentException("privileged command timeout is out of range");
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrivilegedCommand)) return false;
        PrivilegedCommand that = (PrivilegedCommand) other;
        return this.transport == that.transport
            && ArgumentChecks.equal(this.argv, that.argv)
            && ArgumentChecks.equal(this.environment, that.environment)
            && this.timeoutMillis == that.timeoutMillis;
    }

    public int hashCode() {
        int result = this.transport.hashCode();
        // Hash combines transport, argv, environment and timeout in field order, using multiplier
        // 31 through the shared helper methods.
        result = BooleanLabelAppender.mixHash(result * 31, 961, this.argv);
        result = MetadataUtils.hashMapMix(this.environment, result, 31);
        return result + Long.hashCode(this.timeoutMillis);
    }

    public String toString() {
        // Only the environment keys are shown, never their values.
        List environmentKeys = CollectionUtils.toList(this.environment.keySet());

        // argv is printed in full and stdinChars is printed as a fixed 0.
        return "DshVscreenPrivilegedCommand(transport=" + this.transport + ", argv=" + this.argv + ", stdinChars=0, environmentKeys=" + environmentKeys + ")";
    }
}
