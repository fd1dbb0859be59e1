/** Stands for Compose's BoxMeasurePolicy under its short name w.q_2 (a Box policy of the stand-in, w.o_2.BoxPolicy; a = its alignment). */
package w;

public class q_2 extends o_2.BoxPolicy {
    public final Object a;

    public q_2(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
        this.a = alignment;
    }
}
