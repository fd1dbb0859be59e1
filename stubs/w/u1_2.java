/** Stands for Compose's RowScopeInstance under its short name w.u1_2 (stand-in): a is the instance a Row's content receives. */
package w;

public class u1_2 implements t1_2, layout.McaButtonScope, m0_2, foundation.ActionRowScope {
    public static final u1_2 a = new u1_2();

    protected u1_2() {
    }

    @Override
    public String toString() {
        return "RowScope";
    }
}
