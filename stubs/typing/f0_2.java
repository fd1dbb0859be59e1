/** Stands for kotlin-reflect's TypeProjectionImpl(type) under the name typing.f0_2 (an invariant og.f0_2; builtin.functions.FunctionClassDescriptor's supertype arguments). */
package typing;

public class f0_2 extends og.f0_2 {
    public f0_2(og.w_2 type) {
        super(type, og.y0_2.INVARIANT);
    }
}
