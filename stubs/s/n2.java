/** Stands for s.n2, an R8-renamed Compose node (plain stand-in: a_3 = its scroll target, whose f runs a block at a priority). */
package s;

public class n2 {
    public final Target a_3 = new Target();

    public n2() {
    }

    public static class Target {
        /** Runs block at priority (plain stand-in: nothing to scroll). */
        public Object f(q.f1_2 priority, Object block) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
