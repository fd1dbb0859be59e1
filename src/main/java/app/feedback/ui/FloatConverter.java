/*
 * Maps between a Float and an o.o_2 over one l1_2. Direction 0 packs the float's E0 result into a
 * g3.j_2 and passes it to the converter's a. Any other direction reads the converter's b result
 * back out as a float.
 */
package app.feedback.ui;

import app.dsh.l1_2;

public final class FloatConverter implements app.callbacks.UnaryFunction {

    public final int direction;
    public final l1_2 converter;


    public FloatConverter(l1_2 converter, int direction) {

        this.direction = direction;
        this.converter = converter;

    }


    @Override
    public final Object c(Object v) {

        switch (this.direction) {
            case 0: {
                float f = ((Float)v).floatValue();
                de.k_2 toVector = this.converter.a;
                // the rounded value goes into the upper 32 bits, the lower half stays 0
                long packed = (long) ge.a_2.E0(f) << 32 | 0 & 0xffffffffL;
                return (o.o_2) toVector.c(new g3.j_2(packed));
            }
            default: {
                o.o_2 vector = (o.o_2) v;
                ee.l_2.i("vector", vector);
                // Keeps only the upper 32 bits of field a, the half where direction 0 packs its
                // value. The result is cast to int, then to float, and the lower half is dropped.
                return (float) (int) (((g3.j_2) this.converter.b.c(vector)).a >> 32);
            }
        }

    }
}
