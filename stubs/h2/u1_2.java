/** Stands for Compose's SubcomposeMeasureScope under its short name (stand-in). */
package h2;

public interface u1_2 extends u0_2 {
    default g3.m_2 getLayoutDirection() {
        return g3.m_2.Ltr;
    }
}
