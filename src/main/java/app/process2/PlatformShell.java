/*
 * A launch mode that runs the platform shell at a given path, together with a flag saying whether
 * bash-only leading options are stripped. Stripping is on unless the caller's flags turn it off.
 */
package app.process2;

public final class PlatformShell implements LaunchMode {
    public final String shell;
    public final boolean stripBashOnlyOptions;
    // Flag bit 4 turns stripBashOnlyOptions off.
    public PlatformShell(String shell, int flags) {
        // For example, flags 4 or 6 give false, while flags 0 or 2 give true.
        boolean finalStrip = (flags & 4) == 0;
        this.shell = shell;
        stripBashOnlyOptions = finalStrip;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformShell)) return false;
        PlatformShell ps = (PlatformShell) other;
        if (!shell.equals(ps.shell)) return false;
        return stripBashOnlyOptions == ps.stripBashOnlyOptions;
    }
    @Override
    public final int hashCode() {
        // The shell's hash is multiplied by 31*31 and the boolean's hash is added, so an equal
        // shell and an equal flag always give an equal hash.
        return Boolean.hashCode(stripBashOnlyOptions) + (shell.hashCode() * 31 * 31);
    }
    @Override
    public final String toString() {
        return "PlatformShell(shell=" + shell + ", script=null, stripBashOnlyOptions=" + stripBashOnlyOptions + ")";
    }
}
