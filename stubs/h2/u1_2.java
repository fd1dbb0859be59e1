/** Stands for Compose's SubcomposeMeasureScope under its short name (stand-in). */
package h2;

public interface u1_2 extends u0_2 {
    /** subcompose(slotId, content): the stand-in measures nothing, so no measurables. */
    default java.util.List<r0_2> f0(Object slotId, Object content) {
        return java.util.Collections.emptyList();
    }

    default g3.m_2 getLayoutDirection() {
        return g3.m_2.Ltr;
    }
}
