/*
 * Comparator whose kind field picks the element type it expects and the key it orders by. Every
 * branch compares strings through Comparisons.compareValues.
 */
package agent.runtime;

import java.util.Comparator;

import agent.ToolDescriptor;
import kotlin.Pair;
import wl.Comparisons;

public final class SortKeyComparator implements Comparator {
    public final int kind;
    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // kind 0 and 3 read ToolDescriptor.toolKey, kind 1 and 2 read
        // RecordedToolIdentity.toolKey, and any other value reads the first element of a Pair as a
        // String. Passing elements of the wrong type for the chosen kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return Comparisons.compareValues(
                        ((ToolDescriptor) obj1).toolKey,
                        ((ToolDescriptor) obj2).toolKey);
            case 1:
                return Comparisons.compareValues(
                        ((RecordedToolIdentity) obj1).toolKey,
                        ((RecordedToolIdentity) obj2).toolKey);
            case 2:
                return Comparisons.compareValues(
                        ((RecordedToolIdentity) obj1).toolKey,
                        ((RecordedToolIdentity) obj2).toolKey);
            case 3:
                return Comparisons.compareValues(
                        ((ToolDescriptor) obj1).toolKey,
                        ((ToolDescriptor) obj2).toolKey);
            default:
                return Comparisons.compareValues(
                        (String) ((Pair) obj1).getFirst(),
                        (String) ((Pair) obj2).getFirst());
        }
    }
}
