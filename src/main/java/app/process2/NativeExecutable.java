/*
 * A launch mode that runs a named executable directly, paired with an argv0 string; it is a value
 * type whose equality, hash and text form all come from those two fields.
 */
package app.process2;

import app.tasks.Formatter;
import java.util.Objects;

public final class NativeExecutable implements LaunchMode {
    public final String executable;
    public final String argv0;
    public NativeExecutable(String executable, String argv0) {
        this.executable = executable;
        this.argv0 = argv0;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeExecutable)) return false;
        NativeExecutable ne = (NativeExecutable) other;
        if (!Objects.equals(executable, ne.executable)) return false;
        return Objects.equals(argv0, ne.argv0);
    }
    @Override
    public final int hashCode() {
        // Executable's hash times 31 plus argv0's hash, so two instances equal by both fields
        // always hash alike.
        return argv0.hashCode() + (executable.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return Formatter.concatFive("NativeExecutable(executable=", executable, ", argv0=", argv0, ")");
    }
}
