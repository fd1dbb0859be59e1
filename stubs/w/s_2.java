/** Stands for Compose's BoxScopeInstance under its short name w.s_2 (stand-in): a is the instance a Box's content receives. */
package w;

public class s_2 implements r_2, layout.IconPlateScope {
    public static final s_2 a = new s_2();

    protected s_2() {
    }

    @Override
    public String toString() {
        return "BoxScope";
    }
}
