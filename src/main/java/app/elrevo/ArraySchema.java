package app.elrevo;

import java.io.File;
import java.util.Comparator;

/**
 * The package store's orderings, picked by kind: 5 orders state record files by name
 * (PackageStore.listRecordFiles, so the first match of a scan is always the same one).
 */
public final class ArraySchema implements Comparator<Object> {
    public final int kind;

    public ArraySchema(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 5) {
            return ((File) first).getName().compareTo(((File) second).getName());
        }
        throw new IllegalStateException("ArraySchema kind " + this.kind + " is not used");
    }
}
