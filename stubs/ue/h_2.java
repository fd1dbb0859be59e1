/** Stands for kotlin-reflect's Annotations (ue.h_2; iterable over the annotation descriptors; this base holds none) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class h_2 implements Iterable<b_2> {
    /** isEmpty(): whether no annotation is held. */
    public boolean isEmpty() {
        return !iterator().hasNext();
    }

    @Override
    public java.util.Iterator<b_2> iterator() {
        return java.util.Collections.emptyIterator();
    }
}
