/*
 * Immutable exit code and stderr text from one helper run, compared, hashed and printed as a pair.
 */
package app.recovery;

import app.metadata.MetadataUtils;
import ee.l_2;

/** Exit code and stderr text of a helper run. */
public final class NodeHelperResult {
    public final int exitCode;
    public final String stderr;

    /**
     * Only stderr goes through the argument check; exitCode accepts any int, negative ones
     * included.
     */
    public NodeHelperResult(int exitCode, String stderr) {
        l_2.i("stderr", stderr);
        this.exitCode = exitCode;
        this.stderr = stderr;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeHelperResult _o) || exitCode != _o.exitCode) return false;
        return l_2.e(stderr, _o.stderr);
    }

    @Override
    public int hashCode() {
        // Exit code 2 with stderr "a" hashes to 2 * 31 + 97 = 159.
        return Integer.hashCode(exitCode) * 31 + stderr.hashCode();
    }

    @Override
    public String toString() {
        return MetadataUtils.concatFiveParts(exitCode, "DshNodeHelperResult(exitCode=", ", stderr=", stderr, ")");
    }
}
