/** Stands for kotlin-reflect's TypeAttributes under the name typing.h0_2 (stand-in: s the companion, X = TypeAttributes.Empty, as FunctionClassDescriptor reads them). */
package typing;

public final class h0_2 {
    public static final h0_2 s = new h0_2();
    public static final h0_2 X = new h0_2();

    private h0_2() {
    }
}
