/**
 * Stands for c2.b_2, an R8 class of one-capture Function0 lambdas merged under a Compose ui short
 * name. The kinds the code makes give back what they captured: 5 the rectangle CoroutineTask hands
 * to a bring-into-view request, 14 the peer certificates of HarnessSupport's OkHttp handshake.
 */
package c2;

public class b_2 implements kotlin.jvm.functions.Function0<Object> {
    public final Object a;
    public final int b;

    public b_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Object invoke() {
        switch (b) {
            case 5:
            case 14:
                return a;
            default:
                throw new UnsupportedOperationException("stand-in: c2.b_2 kind " + b);
        }
    }
}
