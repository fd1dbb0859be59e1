/*
 * Adapts the UnaryFunction callback to an index lookup in a list. The callback argument, a Number,
 * is narrowed to an int and passed to get on the list given at construction. The selector picks a
 * switch branch, but every branch, the default included, runs the same lookup. The element found
 * is not handed back, because c always returns null, so the only observable outcome of a call is
 * whether the lookup throws.
 */
package app.agent3;

import java.util.List;

public final class ListItemAccessor implements app.callbacks.UnaryFunction {
    /**
     * Branch key for c: any int is accepted, and values outside 0 to 28 go to the default branch,
     * which behaves the same as the others.
     */
    public final int selector;

    /**
     * Raw List kept by reference and only read through get, so changes the caller makes to it
     * later are seen by later calls.
     */
    public final List items;

    /**
     * Takes the list first and the selector second, the reverse of the field declaration order.
     */
    public ListItemAccessor(List list, int selector) {
        this.selector = selector;
        this.items = list;
    }

    /**
     * The argument must be a Number: a null gives a NullPointerException and any other type gives
     * a ClassCastException, both before the list is touched.
     */
    @Override
    public final Object c(Object obj) {
        // Cases 0 to 28 and the default are line-for-line identical, so the selector value never
        // changes the outcome of a call.
        switch (this.selector) {
            case 0: {
                // intValue truncates fractional inputs toward zero, so 2.7 becomes index 2, and a
                // long outside the int range wraps, so 4294967297L becomes index 1.
                int index = ((Number) obj).intValue();
                // With a standard List, a negative index or one at or past size() throws
                // IndexOutOfBoundsException, for example index 3 on a three-element list; an
                // in-range index returns normally.
                this.items.get(index);
                break;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 4: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 6: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 7: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 9: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 10: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 11: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 12: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 13: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 14: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 15: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 16: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 17: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 18: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 19: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 20: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 21: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 22: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 23: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 24: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 25: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 26: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 27: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 28: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            // Negative selectors and selectors above 28 land here and do the same lookup.
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
        }
        // Returned whether or not the lookup found an element, so callers cannot obtain the
        // element through this method.
        return null;
    }
}
