/** Stands for Compose's CombinedModifier (stand-in): a modifier of several elements, in order. */
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierChain implements Modifier {
    private final List<Object> elements;

    private ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    @Override
    public List<Object> elements() {
        return this.elements;
    }

    /** The elements of a modifier value of any name (none for null). */
    public static List<Object> elementsOf(Object modifier) {
        if (modifier instanceof k1.q_2) {
            return ((k1.q_2) modifier).elements();
        }
        return Collections.emptyList();
    }

    /** first then second. */
    public static Modifier of(Object first, Object second) {
        List<Object> a = elementsOf(first);
        List<Object> b = elementsOf(second);
        if (b.isEmpty()) {
            return as(first);
        }
        if (a.isEmpty()) {
            return as(second);
        }
        ArrayList<Object> all = new ArrayList<>(a.size() + b.size());
        all.addAll(a);
        all.addAll(b);
        return new ModifierChain(Collections.unmodifiableList(all));
    }

    /** modifier then element (what stand-in modifier functions return). */
    public static Modifier then(Object modifier, Object element) {
        return of(modifier, element);
    }

    /** The value as the bottom modifier type. */
    public static Modifier as(Object modifier) {
        if (modifier instanceof Modifier) {
            return (Modifier) modifier;
        }
        if (modifier == null) {
            return k1.n_2.a;
        }
        return new ModifierChain(elementsOf(modifier));
    }

    /** The first element of a type, or null. */
    public static <T> T find(Object modifier, Class<T> type) {
        for (Object e : elementsOf(modifier)) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }
}
