/** Stands for a Kotlin collections helper under the merged name app.tasks.BooleanSchema (stand-in): elementFromEnd(n, list) is list[size - n], as CallbackAdapter takes the last recorded error. */
package app.tasks;

import java.util.List;

public final class BooleanSchema {
    private BooleanSchema() {
    }

    /** The n-th element counted from the end (1 = last); an empty list or n out of range throws IndexOutOfBoundsException. */
    public static Object elementFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }
}
