/*
 * Immutable outcome of one privileged run. It holds whether a child started, the exit code,
 * captured stdout and stderr with their truncation flags, whether the timeout fired, a ProbeState
 * and a detail line. The constructor requires a non-null state and a non-blank detail of at most
 * 300 characters. It does not check the other fields against each other, so for example
 * timedOut=true with started=false is accepted. equals compares all nine fields.
 */
package dsh.vscreen;

import pointer.icon.StringBuilderUtils;
import checks.ArgumentChecks;
import hashing.HashMixer;
import app.metadata.MetadataUtils;
import text.StringUtils;
import util.HashUtils;

/**
 * The privileged executor's verdict.
 *
 * @property started whether the child was spawned at all
 * @property exitCode the child's exit code
 * @property stdout captured output
 * @property stderr captured error output
 * @property timedOut whether the wall-clock bound fired
 * @property stdoutTruncated whether [stdout] was truncated
 * @property stderrTruncated whether [stderr] was truncated
 * @property state the coarse outcome
 * @property detail bounded explanation
 */
public final class PrivilegedExecution {
    public final boolean started;
    public final int exitCode;
    public final String stdout;
    public final String stderr;
    public final boolean timedOut;
    public final boolean stdoutTruncated;
    public final boolean stderrTruncated;
    public final ProbeState state;
    public final String detail;

    public PrivilegedExecution(
        boolean started,
        int exitCode,
        String stdout,
        String stderr,
        boolean timedOut,
        boolean stdoutTruncated,
        boolean stderrTruncated,
        ProbeState state,
        String detail
    ) {
        // state is null-checked before any field is set; detail is checked only after assignment.
        ArgumentChecks.notNull("state", state);
        this.started = started;
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.timedOut = timedOut;
        this.stdoutTruncated = stdoutTruncated;
        this.stderrTruncated = stderrTruncated;
        this.state = state;
        this.detail = detail;
        // A detail of 300 characters passes and 301 throws; unlike the probe and evidence types,
        // line breaks in detail are not rejected here.
        if (StringUtils.isBlank(detail) || detail.length() > 300) {
            throw new IllegalArgumentException("execution detail must be bounded");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivilegedExecution)) return false;
        PrivilegedExecution that = (PrivilegedExecution) o;
        if (this.started != that.started) return false;
        if (this.exitCode != that.exitCode) return false;
        // stdout and stderr are dereferenced, so equals expects both to be non-null even though
        // the constructor does not require it.
        if (!this.stdout.equals(that.stdout)) return false;
        if (!this.stderr.equals(that.stderr)) return false;
        if (this.timedOut != that.timedOut) return false;
        if (this.stdoutTruncated != that.stdoutTruncated) return false;
        if (this.stderrTruncated != that.stderrTruncated) return false;
        if (this.state != that.state) return false;
        return this.detail.equals(that.detail);
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.started);
        // Folds started, exitCode, stdout, stderr and the three flags in declaration order with
        // multiplier 31, then adds state and detail.
        result = HashUtils.mixBoolean(
                HashUtils.mixBoolean(
                    HashUtils.mixBoolean(
                        HashUtils.mixObject(HashUtils.mixObject(HashMixer.hashCombine((Object) this.exitCode, result * 31, 31), 31, this.stdout), 31, this.stderr),
                        31, this.timedOut),
                    31, this.stdoutTruncated),
                31, this.stderrTruncated
            );
        result = (this.state.hashCode() + result) * 31;
        return this.detail.hashCode() + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DshPrivilegedExecution(started=");
        sb.append(this.started);
        sb.append(", exitCode=");
        sb.append(this.exitCode);
        sb.append(", stdout=");
        // The two helper calls receive the builder along with the stdout, stderr, timedOut and
        // stdoutTruncated values and their labels, in field order; stderrTruncated is appended
        // directly afterwards.
        StringBuilderUtils.appendPair(sb, this.stdout, ", stderr=", this.stderr, ", timedOut=");
        StringBuilderUtils.appendFlags(", stdoutTruncated=", ", stderrTruncated=", sb, this.timedOut, this.stdoutTruncated);
        sb.append(this.stderrTruncated);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", detail=");
        return MetadataUtils.appendTwo(sb, this.detail, ")");
    }
}
