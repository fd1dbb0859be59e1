/** Stands for Guava's TransformFuture as shaded into Play services FIDO (extends ud_2: the function's value becomes the result; the function is a com.google.common.base.Function). */
package com.google.android.gms.internal.fido;

public class td_2 extends ud_2 {
    public td_2(Object input, Object function) {
        super((pe_2) input, function);
    }

    @Override
    public void s(Object result) {
        e(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object t(Object function, Object value) {
        return ((com.google.common.base.Function<Object, Object>) function).apply(value);
    }
}
