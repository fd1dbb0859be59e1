/** Stands for a Compose (foundation/material3/animation) class under its short name c0.k1_2 (plain stand-in). */
package c0;

public class k1_2 {
    /** The styled text (Compose's TextAnnotatorScope.styledText), starting as the initial text. */
    public u2.g b;
    /** The initial text. */
    public u2.g a;
    public k1_2(Object p0) {
        if (p0 instanceof u2.g) {
            this.a = (u2.g) p0;
            this.b = this.a;
        }
    }
}
