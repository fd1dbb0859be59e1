/**
 * Stands for an R8-merged suspend block under the short name g6.o_2 (client, target, request, completion, kind):
 * ContinuationTask variant 21 builds kind 3 and hands it to the engine call r7.c_2.Y (a stand-in that throws), so
 * it is never run; running it throws UnsupportedOperationException naming itself.
 */
package g6;

public class o_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object client;
    public final Object target;
    public final Object request;
    public final int kind;

    public o_2(Object client, Object target, Object request, Object completion, int kind) {
        this.client = client;
        this.target = target;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException("stand-in: g6.o_2 kind " + kind);
    }
}
