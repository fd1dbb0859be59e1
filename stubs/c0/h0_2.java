/**
 * Stands for an R8-merged tap callback under the short name c0.h0_2 (stand-in; merged by kind): called with the tap
 * position, it hands the tap on to the captured handler. Its own code is not in the first commit, so it does nothing.
 */
package c0;

public class h0_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object handler;
    public final int kind;

    public h0_2(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        return kotlin.Unit.INSTANCE;
    }
}
