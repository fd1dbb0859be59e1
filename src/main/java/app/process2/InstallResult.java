/*
 * Records the outcome of an install into a root directory: a count of files written, a count left
 * unchanged, and a list of notes. Equality compares all four fields, and the hash folds them in a
 * fixed order.
 */
package app.process2;

import app.chat3.ComposeUtilsKt;
import java.io.File;
import java.util.ArrayList;

public final class InstallResult {
    public final File root;
    public final int written;
    public final int unchanged;
    public final ArrayList notes;

    public InstallResult(File root, int written, int unchanged, ArrayList notes) {
        this.root = root;
        this.written = written;
        this.unchanged = unchanged;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InstallResult) {
            InstallResult installResult = (InstallResult) obj;
            // Notes compare with ArrayList.equals, so two results with the same notes in a
            // different order are not equal.
            if (this.root.equals(installResult.root) && this.written == installResult.written && this.unchanged == installResult.unchanged && this.notes.equals(installResult.notes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The root's hash times 31 goes through hashCombine with written, and that result goes
        // through hashCombine with unchanged, each step using 31. The hash of notes is then added,
        // so a change to any field can move the result.
        return this.notes.hashCode()
                + ComposeUtilsKt.hashCombine(this.unchanged, ComposeUtilsKt.hashCombine(this.written, this.root.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Installed(root="
                + this.root
                + ", written="
                + this.written
                + ", unchanged="
                + this.unchanged
                + ", notes="
                + this.notes
                + ")";
    }
}
