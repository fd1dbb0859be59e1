/*
 * A launch mode that runs the pip module through a given python interpreter. Only the interpreter
 * path is stored, so equals and hashCode depend on it alone, and toString always names pip as the
 * module.
 */
package app.process2;

import app.runtime3.StringFormatter;
import java.util.Objects;

public final class PythonModule implements LaunchMode {
    public final String python;
    public PythonModule(String python) {
        this.python = python;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PythonModule)) return false;
        PythonModule pm = (PythonModule) other;
        return Objects.equals(python, pm.python);
    }
    @Override
    public final int hashCode() {
        return python.hashCode() * 31 + 110999;
    }
    @Override
    public final String toString() {
        return StringFormatter.concatParts("PythonModule(python=", python, ", module=pip)");
    }
}
