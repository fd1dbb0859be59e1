/** Stands for Kotlin's SetsKt set arithmetic (plus, minus, union, setOf; stand-in with the same results: new insertion-ordered sets). */
package app.task;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set arithmetic that leaves its arguments alone: each call returns a new insertion-ordered set.
 */
public final class SetOperations {
    private SetOperations() {
    }

    public static Set setOf(Object... elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static LinkedHashSet mutableSetOf(Object... elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    /** The set with element added at the end, unless it is already in. */
    public static LinkedHashSet plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** The set followed by the elements not yet in it, in their order. */
    public static LinkedHashSet plus(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static LinkedHashSet minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** The elements of set that elements does not hold, in the set's order. */
    public static LinkedHashSet minus(Set set, Iterable elements) {
        Collection other;
        if (elements instanceof Collection) {
            other = (Collection) elements;
        } else {
            other = new LinkedHashSet();
            for (Object element : elements) {
                other.add(element);
            }
        }
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : set) {
            if (!other.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static LinkedHashSet add(Set set, Object element) {
        return plus(set, element);
    }

    public static LinkedHashSet remove(Set set, Object element) {
        return minus(set, element);
    }

    public static LinkedHashSet addAll(Set set, Iterable elements) {
        return plus(set, elements);
    }

    public static LinkedHashSet removeAll(Set set, Iterable elements) {
        return minus(set, elements);
    }

    public static LinkedHashSet without(Set set, Object element) {
        return minus(set, element);
    }

    /** The distinct elements of both, those of set first. */
    public static LinkedHashSet union(Iterable set, Iterable other) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : set) {
            result.add(element);
        }
        for (Object element : other) {
            result.add(element);
        }
        return result;
    }
}
