/** Stands for kotlin-reflect's CompositeAnnotations (ue.i_2: the annotations of several groups in order) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ue;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends h_2 {
    private final List<b_2> annotations = new ArrayList<>();

    public i_2(h_2[] groups) {
        for (h_2 group : groups) {
            for (b_2 annotation : group) {
                annotations.add(annotation);
            }
        }
    }

    /** An annotation list as one group (mask: the defaults bits, unused here). */
    public i_2(List<? extends b_2> list, int mask) {
        annotations.addAll(list);
    }

    @Override
    public java.util.Iterator<b_2> iterator() {
        return annotations.iterator();
    }
}
