/*
 * After assigning the fields, the constructor enforces three rules. A warning, when present, must
 * be at most 300 characters with no control characters. fullyVerified requires PROVEN. The display
 * is NONE exactly when the proof is UNSUPPORTED. UNAVAILABLE is the shared instance for having
 * neither shell nor display.
 */
package dsh.vscreen;

import checks.ArgumentChecks;
import app.metadata.MetadataUtils;
import util.HashUtils;

/**
 * The result of (re)selection: which transport carries shell work and which carries the
 * display, at which proof level, with any warning named.
 */
public final class TransportSelection {
    /**
     * NONE, NONE, UNSUPPORTED with fullyVerified false satisfies both the proof rule and the
     * source/proof agreement; the warning text must also stay within 300 characters and on a
     * single line, or class initialisation fails.
     */
    public static final TransportSelection UNAVAILABLE = new TransportSelection(
        PrivilegedTransport.NONE,
        DisplaySource.NONE,
        DisplayProof.UNSUPPORTED,
        false,
        "No screen-capture path and no privileged shell (root/Shizuku) are available; virtual-screen control is unavailable."
    );

    public final PrivilegedTransport shell;
    public final DisplaySource display;
    public final DisplayProof displayProof;
    // May only be true when the display capability is PROVEN.
    public final boolean fullyVerified;
    // An optional bounded single-line warning.
    public final String warning;

    public TransportSelection(
        PrivilegedTransport shell,
        DisplaySource display,
        DisplayProof displayProof,
        boolean fullyVerified,
        String warning
    ) {
        ArgumentChecks.notNull("displayProof", displayProof);
        this.shell = shell;
        this.display = display;
        this.displayProof = displayProof;
        this.fullyVerified = fullyVerified;
        this.warning = warning;
        // Both warning checks throw the generic "Failed requirement." message; a null warning
        // skips both.
        if (warning != null && warning.length() > 300) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (warning != null) {
            for (int index = 0; index < warning.length(); index++) {
                char ch = warning.charAt(index);
                // Rejects characters below space and in the range 127 to 159, so a warning
                // containing a newline throws.
                if (ch < ' ' || (127 <= ch && ch < 160)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        // For example PROVEN with true passes, any other proof with true throws, and false is
        // accepted with every proof.
        if (this.fullyVerified && this.displayProof != DisplayProof.PROVEN) {
            throw new IllegalArgumentException("a fully verified selection must rest on a proven display capability");
        }
        // No display source exactly when the display proof is UNSUPPORTED.
        if ((displayProof == DisplayProof.UNSUPPORTED) != (display == DisplaySource.NONE)) {
            // For example a non-NONE source with UNSUPPORTED throws, and so does NONE with any
            // proof other than UNSUPPORTED.
            throw new IllegalArgumentException("the display source and its proof must agree");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransportSelection)) return false;
        TransportSelection that = (TransportSelection) o;
        if (this.shell != that.shell) return false;
        if (this.display != that.display) return false;
        if (this.displayProof != that.displayProof) return false;
        if (this.fullyVerified != that.fullyVerified) return false;
        return ArgumentChecks.equal(this.warning, that.warning);
    }

    public int hashCode() {
        // shell, display and displayProof are dereferenced here; only displayProof is null-checked
        // in the constructor.
        int result = this.shell.hashCode();
        result = (result * 31) + this.display.hashCode();
        result = HashUtils.mixBoolean((result * 31 + this.displayProof.hashCode()) * 31, 31, this.fullyVerified);
        return result + (this.warning == null ? 0 : this.warning.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DshVscreenTransportSelection(shell=");
        sb.append(this.shell);
        sb.append(", display=");
        sb.append(this.display);
        sb.append(", displayProof=");
        sb.append(this.displayProof);
        sb.append(", fullyVerified=");
        sb.append(this.fullyVerified);
        sb.append(", warning=");
        return MetadataUtils.appendTwo(sb, this.warning, ")");
    }
}
