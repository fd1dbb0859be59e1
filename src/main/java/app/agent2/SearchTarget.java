/*
 * Value pair of a logical path and a File, equal when both fields match under l_2.e, with a hash
 * that combines the two fields.
 */
package app.agent2;

import ee.l_2;
import java.io.File;

public final class SearchTarget {
    public final File file;
    public final String logicalPath;

    public SearchTarget(File file, String logicalPath) {
        l_2.i("logicalPath", logicalPath);
        this.logicalPath = logicalPath;
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTarget)) {
            return false;
        }
        SearchTarget other = (SearchTarget) obj;
        if (l_2.e(this.logicalPath, other.logicalPath) && l_2.e(this.file, other.file)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is logicalPath.hashCode() * 31 + file.hashCode(), e.g. 2 and 5 give 67.
        // file.hashCode() is called directly, so file must be non-null.
        int hashCode = this.logicalPath.hashCode() * 31;

        return this.file.hashCode() + hashCode;
    }

    public final String toString() {
        return "SearchTarget(logicalPath=" + this.logicalPath + ", file=" + this.file + ")";
    }
}
