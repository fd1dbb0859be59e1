/** Stands for Compose's Indication under its short name q.a1_2 (stand-in): a value only (no drawing); a is the default one. */
package q;

public class a1_2 implements app.foundation.IndicationSpec, foundation.IndicationStyle {
    /** The default indication. */
    public static final a1_2 a = new a1_2();

    public a1_2() {
    }
}
