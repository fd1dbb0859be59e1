/*
 * Launch mode that holds only the dispatcher link path; equality and hashing depend on linkPath
 * alone, since the link name is fixed.
 */
package app.process2;

import androidx.annotation.NonNull;

/** Launch through the dispatcher link at [linkPath]; its name is always `bash`. */
public final class DispatcherLink implements LaunchMode {

    public final @NonNull String linkPath;

    public DispatcherLink(@NonNull String linkPath) {
        this.linkPath = linkPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DispatcherLink)) {
            return false;
        }
        return linkPath.equals(((DispatcherLink) other).linkPath);
    }

    /**
     * The hash uses only the path plus a constant, matching equals, so two links built with the
     * same path string always hash the same.
     */
    @Override
    public final int hashCode() {
        // 3016404 is "bash".hashCode()
        return linkPath.hashCode() * 31 + 3016404;
    }

    @Override
    public final @NonNull String toString() {
        return "DispatcherLink(linkPath=" + linkPath + ", name=bash)";
    }
}
