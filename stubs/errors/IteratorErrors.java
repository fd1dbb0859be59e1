/** Stands for the shrinker's throw for a loop over a list whose element type has no instances (Play services FIDO's stream transforms, o4_2.c): reaching an element is an error. */
package errors;

import java.util.Iterator;

public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("unexpected element: " + iterator.next());
    }
}
