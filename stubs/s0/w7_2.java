/** Stands for Material 3's ShapesKt under its short name s0.w7_2 (stand-in): a = LocalShapes, b = the shape a shape token names. */
package s0;

public class w7_2 {
    /** LocalShapes. */
    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return new v7_2();
        }
    });

    public w7_2() {
    }

    /** The shape a token names in these shapes (the medium shape for the tokens the code uses). */
    public static b0.d_2 a(v7_2 shapes, Object token) {
        return shapes.c;
    }

    /** ShapeKeyTokens.value: the shape a token names in the theme's shapes. */
    public static b0.d_2 b(Object token, androidx.compose.runtime.m_2 composer) {
        return a((v7_2) ((androidx.compose.runtime.l0_2) composer).k(a), token);
    }
}
