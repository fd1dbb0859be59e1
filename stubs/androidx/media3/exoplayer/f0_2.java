/** Stands for an R8-merged code-point consumer (kind 1: append Han code points to a StringBuilder; kind 2: add them to a list). */
package androidx.media3.exoplayer;

import java.util.List;
import java.util.function.IntConsumer;

public class f0_2 implements IntConsumer {
    public final Object target;
    public final int kind;

    public f0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(int codePoint) {
        if (Character.UnicodeScript.of(codePoint) != Character.UnicodeScript.HAN) {
            return;
        }
        if (kind == 1) {
            ((StringBuilder) target).appendCodePoint(codePoint);
        } else {
            ((List<Object>) target).add(codePoint);
        }
    }
}
