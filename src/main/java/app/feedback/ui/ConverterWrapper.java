/*
 * Hands the delegate's a an l1_2 built from two FloatConverter directions over the given
 * converter, in place of the converter itself.
 */
package app.feedback.ui;

import app.dsh.l1_2;
import app.dsh.q1_2;

public final class ConverterWrapper implements o.v_2 {
    public final o.v_2 delegate;

    public ConverterWrapper(o.v_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final q1_2 a(l1_2 converter) {
        ee.l_2.i("converter", converter);
        return this.delegate.a(new l1_2(new FloatConverter(converter, 0), new FloatConverter(converter, 1)));
    }
}
