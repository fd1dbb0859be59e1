/** Stands for kotlin-reflect's Annotations (ue.h_2; iterable over the annotation descriptors; this base holds none) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

public class h_2 implements Iterable<b_2> {
    /** isEmpty(): whether no annotation is held. */
    public boolean isEmpty() {
        return !iterator().hasNext();
    }

    /** findAnnotation(fqName): the held annotation of that class, or null. */
    public b_2 m(xf.c_2 fqName) {
        for (b_2 annotation : this) {
            if (java.util.Objects.equals(annotation.a(), fqName)) {
                return annotation;
            }
        }
        return null;
    }

    @Override
    public java.util.Iterator<b_2> iterator() {
        return java.util.Collections.emptyIterator();
    }
}
