/*
 * Dispatches c(input) on a caseIndex fixed at construction. Each case casts the input to the type
 * it expects and returns either a derived value or nd.a0_2.a. The cases cover label getters, calls
 * on a semantics receiver, a score predicate and a hex formatter. They also include paired
 * conversions that move two 32-bit halves between a packed long and a two-component object. A
 * wrong input type throws ClassCastException from the cast.
 */
package app.chat3;

import agent.memory.RankedChunk;
import java.util.Arrays;

/**
 * Selects one of several small functions by case index: item labels, semantics setters,
 * a byte-to-hex formatter and conversions between packed value types and vectors.
 */
public class SemanticsMapper implements app.callbacks.UnaryFunction {
    /**
     * Any value outside 0 to 28 reaches the default branch, which expects an o.n_2.
     */
    public final int caseIndex;

    public SemanticsMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object c(Object input) {
        switch (this.caseIndex) {
            case 0: {
                ImagePromptTemplate it = (ImagePromptTemplate) input;
                ee.l_2.i("it", it);
                return it.title;
            }
            case 1: {
                r2.a0_2 receiver = (r2.a0_2) input;
                ee.l_2.i("$this$semantics", receiver);
                String label = "正在载入图片编辑器";
                // Cases 1, 6 and 8 pass a fixed string to r2.y_2.d. Case 2 passes one to r2.y_2.k.
                // Cases 5 and 7 pass 0 to r2.y_2.e.
                r2.y_2.d(receiver, label);
                return nd.a0_2.a;
            }
            case 2: {
                r2.a0_2 receiver = (r2.a0_2) input;
                ee.l_2.i("$this$semantics", receiver);
                String stateDescription = "每一步预览都会额外执行一次完整 VAE 解码，生成会明显变慢。";
                r2.y_2.k(receiver, stateDescription);
                return nd.a0_2.a;
            }
            case 3: {
                GenerationMode it = (GenerationMode) input;
                ee.l_2.i("it", it);
                // name() gives the constant's declared name, not a display label.
                return it.name();
            }
            case 4: {
                ImageInputType it = (ImageInputType) input;
                ee.l_2.i("it", it);
                return it.label;
            }
            case 5: {
                r2.a0_2 receiver = (r2.a0_2) input;
                ee.l_2.i("$this$semantics", receiver);
                r2.y_2.e(receiver, 0);
                return nd.a0_2.a;
            }
            case 6: {
                r2.a0_2 receiver = (r2.a0_2) input;
                ee.l_2.i("$this$semantics", receiver);
                String label = "翻译为英文";
                r2.y_2.d(receiver, label);
                return nd.a0_2.a;
            }
            case 7: {
                r2.a0_2 receiver = (r2.a0_2) input;
                ee.l_2.i("$this$semantics", receiver);
                r2.y_2.e(receiver, 0);
                return nd.a0_2.a;
            }
            case 8: {
                r2.a0_2 receiver = (r2.a0_2) input;
                ee.l_2.i("$this$semantics", receiver);
                String label = "取消翻译";
                r2.y_2.d(receiver, label);
                return nd.a0_2.a;
            }
            case 9: {
                String it = (String) input;
                ee.l_2.i("it", it);
                return it;
            }
            case 10: {
                RankedChunk it = (RankedChunk) input;
                ee.l_2.i("it", it);
                int i = it.score;
                // A score of zero or below maps to false.
                return i > 0;
            }
            case 11: {
                Byte b = (Byte) input;
                // Unboxing throws NullPointerException on a null input before formatting.
                b.byteValue();
                final String str = "%02x";
                final Object[] objArr = {b};
                // For a Byte, %02x adds 256 to negative values, so (byte) -1 gives "ff" and 10
                // gives "0a". The result is always two lowercase hex digits.
                return String.format(str, Arrays.copyOf(objArr, 1));
            }
            case 12: {
                o.h_2 ignored = (o.h_2) input;
                return nd.a0_2.a;
            }
            case 13: {
                float it = (Float) input;
                return new o.k_2(it);
            }
            case 14: {
                int it = (Integer) input;
                // Ints beyond 2^24 in magnitude can lose precision in the float conversion.
                return new o.k_2((float) it);
            }
            case 15: {
                // The float is truncated toward zero: 2.9 gives 2, -2.9 gives -2, and NaN gives 0.
                return (int) ((o.k_2) input).a;
            }
            case 16: {
                g3.f_2 value = (g3.f_2) input;
                return new o.k_2(value.a);
            }
            case 17: {
                float f = ((o.k_2) input).a;
                return new g3.f_2(f);
            }
            case 18: {
                g3.g it = (g3.g) input;
                float x;
                float y;
                // The high 32 bits hold x and the low 32 bits hold y, each read back as raw float
                // bits. Cases 20 and 22 unpack the same layout.
                x = Float.intBitsToFloat((int)(it.a >> 32));
                y = Float.intBitsToFloat((int)(it.a));
                return new o.l_2(x, y);
            }
            case 19: {
                o.l_2 it = (o.l_2) input;
                float x_f = it.a;
                float y_f = it.b;
                long xBits = (long)(Float.floatToRawIntBits(x_f)) << 32;
                // The mask stops sign extension. For y = -1.0f, the bits 0xBF800000 would
                // otherwise widen to 0xFFFFFFFFBF800000 and overwrite x in the high half. Cases 21
                // and 23 mask the same way.
                long combinedPacked = xBits | (Float.floatToRawIntBits(y_f) & 0xffffffffL);
                return new g3.g(combinedPacked);
            }
            case 20: {
                q1.e_2 packed = (q1.e_2) input;
                float x;
                float y;
                x = Float.intBitsToFloat((int)(packed.a >> 32));
                y = Float.intBitsToFloat((int)(packed.a));
                return new o.l_2(x, y);
            }
            case 21: {
                o.l_2 it = (o.l_2) input;
                float x_f = it.a;
                float y_f = it.b;
                long high = (long)(Float.floatToRawIntBits(x_f)) << 32;
                long combinedPacked = high | (Float.floatToRawIntBits(y_f) & 0xffffffffL);
                return new q1.e_2(combinedPacked);
            }
            case 22: {
                q1.b_2 packed = (q1.b_2) input;
                float x;
                float y;
                x = Float.intBitsToFloat((int)(packed.a >> 32));
                y = Float.intBitsToFloat((int)(packed.a));
                return new o.l_2(x, y);
            }
            case 23: {
                o.l_2 it = (o.l_2) input;
                float x_f = it.a;
                float y_f = it.b;
                long packed = (long)(Float.floatToRawIntBits(x_f)) << 32 | (Float.floatToRawIntBits(y_f) & 0xffffffffL);
                return new q1.b_2(packed);
            }
            case 24: {
                g3.j_2 packed = (g3.j_2) input;
                long value;
                value = packed.a;
                // The arithmetic shift keeps x's sign, and the masked low half cast to int
                // restores y's sign. For example, 0x00000003FFFFFFFF unpacks to 3 and -1; case 26
                // does the same.
                return new o.l_2((int)(value >> 32), (int)((value & 0xffffffffL)));
            }
            case 25: {
                o.l_2 offset = (o.l_2) input;
                float x = offset.a;
                float y = offset.b;
                // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2. The low half
                // is masked for the same sign-extension reason as in the float packers.
                long xInt = (long)(Math.round(x)) << 32;
                long yInt = (long)(Math.round(y)) & 0xffffffffL;
                long packed = xInt | yInt;
                return new g3.j_2(packed);
            }
            case 26: {
                g3.l_2 packed = (g3.l_2) input;
                long value;
                value = packed.a;
                return new o.l_2((int)(value >> 32), (int)((value & 0xffffffffL)));
            }
            case 27: {
                o.l_2 size = (o.l_2) input;
                // Negative dimensions are clamped to zero.
                int width = Math.round(size.a);
                if (width < 0) {
                    width = 0;
                }
                int height = Math.round(size.b);
                if (height < 0) {
                    height = 0;
                }
                // Example: (-3.4, 5.6) rounds to (-3, 6) and is clamped to (0, 6) before packing.
                long xPacked = (long)(width) << 32;
                long yPacked = (long)(height) & 0xffffffffL;
                long packed = xPacked | yPacked;
                return new g3.l_2(packed);
            }
            case 28: {
                q1.c_2 it = (q1.c_2) input;
                // Case 28 and the default copy the four fields across in the same order, one in
                // each direction between q1.c_2 and o.n_2.
                return new o.n_2(it.a, it.b, it.c, it.d);
            }
            default: {
                o.n_2 it = (o.n_2) input;
                return new q1.c_2(it.a, it.b, it.c, it.d);
            }
        }
    }
}
