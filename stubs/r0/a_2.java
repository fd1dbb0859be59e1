/** Stands for r0.a_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r0;

public class a_2 {
    public a_2() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: a_2.b");
    }

    public static <R> R o(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("stand-in: a_2.o");
    }

    /** A holder whose a is a flow (plain stand-in: an empty flow). */
    public final Holder x0 = new Holder();

    public static class Holder {
        public kotlinx.coroutines.flow.Flow<Object> a = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
