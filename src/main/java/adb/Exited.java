/*
 * Immutable result of a finished process: its exit code plus the stdout and stderr text, with
 * equals, hashCode and toString over all three.
 */
package adb;

import pointer.icon.StringBuilderUtils;

import app.metadata.MetadataUtils;

import util.HashUtils;

public final class Exited {
    public final int exitCode;
    public final String stdout;
    public final String stderr;

    /**
     * Both strings go to ee.l_2.i with their names before assignment; exitCode is stored as given,
     * including negative values.
     */
    public Exited(int i, String str, String str2) {
        ee.l_2.i("stdout", str);
        ee.l_2.i("stderr", str2);
        this.exitCode = i;
        this.stdout = str;
        this.stderr = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Exited) {
                Exited exited = (Exited) obj;
                if (this.exitCode != exited.exitCode || !ee.l_2.e(this.stdout, exited.stdout) || !ee.l_2.e(this.stderr, exited.stderr)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // exitCode seeds the hash, stdout is folded in through HashUtils.hashStep, and the hash of
        // stderr is added last.
        return this.stderr.hashCode() + HashUtils.hashStep(Integer.hashCode(this.exitCode) * 31, 31, this.stdout);
    }

    public String toString() {
        return MetadataUtils.appendTwo(StringBuilderUtils.buildPrefix(this.exitCode, "Exited(exitCode=", ", stdout=", this.stdout, ", stderr="), this.stderr, ")");
    }
}
