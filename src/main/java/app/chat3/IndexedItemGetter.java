/*
 * Callback that takes a number, looks up the element at that position in a stored list, and
 * returns null. The kind value picks a switch branch, but every branch, default included, does the
 * same cast, get and null return, so kind never changes the outcome.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import java.util.List;

public final class IndexedItemGetter implements UnaryFunction {
    /**
     * The list is kept as given, so get reads whatever the list holds at call time.
     */
    public final List items;

    public IndexedItemGetter(List list, int kind) {
        this.items = list;
        this.kind = kind;
    }


    /**
     * Chooses the switch branch in c: values 0 to 13 each have their own case, and any other value
     * goes to default.
     */
    public final int kind;

    @Override
    // app.callbacks.UnaryFunction
    public final Object c(Object obj) {
        switch (kind) {
            case 0: {
                List list = this.items;
                // obj must be a non-null Number: null throws NullPointerException and any other
                // type throws ClassCastException. intValue truncates, so 2.9 becomes index 2, and
                // a long outside int range wraps around.
                int index = ((Number) obj).intValue();
                // The element is fetched but not returned. Under the List contract, the call still
                // throws IndexOutOfBoundsException for an index below 0 or not below size.
                list.get(index);
                return null;
            }
            case 1: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 2: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 3: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 4: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 5: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 6: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 7: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 8: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 9: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 10: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 11: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 12: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            case 13: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
            // Kinds outside 0 to 13, negatives included, land here and do the same lookup.
            default: {
                List list = this.items;
                int index = ((Number) obj).intValue();
                list.get(index);
                return null;
            }
        }
    }
}
