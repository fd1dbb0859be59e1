/*
 * Orders ToolDescriptor instances by their sortKey. It is a raw Comparator that casts both
 * arguments, so any other type throws ClassCastException.
 */
package agent.lease;

import agent.ToolDescriptor;

import java.util.Comparator;

public final class AttemptComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return wl.b_2.j(((ToolDescriptor) obj).sortKey, ((ToolDescriptor) obj2).sortKey);
    }
}
