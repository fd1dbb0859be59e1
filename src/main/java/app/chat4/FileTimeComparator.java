/*
 * Comparator that orders File objects by lastModified when kind is 0 and SessionRef objects by
 * modifiedAtMillis for any other kind.
 */
package app.chat4;

import java.io.File;
import java.util.Comparator;

import app.recovery.SessionRef;
import wl.Comparisons;

public final class FileTimeComparator implements Comparator {
    public final int kind;

    public FileTimeComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // The second object's time is passed first, reversing compare's argument order, so
                // the result is the opposite of comparing the first object to the second.
                return Comparisons.compareValues(((File) obj2).lastModified(), file.lastModified());
            default:
                SessionRef sessionRef = (SessionRef) obj;
                return Comparisons.compareValues(((SessionRef) obj2).modifiedAtMillis, sessionRef.modifiedAtMillis);
        }
    }
}
