/**
 * Stands for an R8-merged no-argument lambda under the short name h0.k_2 (stand-in; merged by kind): the callback a
 * saved-state registry or text toolbar runs for its owner. Its own code is not in the first commit, so it does nothing.
 */
package h0;

public class k_2 implements de.a_2<Object> {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
