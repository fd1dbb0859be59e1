/** Stands for Compose's `local provides Color(value)` for a colour local under the name colors.ColorLocals (hands on to the Compose stand-in's q1_2.a with a boxed r1.t_2). */
package colors;

public final class ColorLocals {
    private ColorLocals() {
    }

    /** local provides Color(color). */
    public static androidx.compose.runtime.r1_2 provide(long color, androidx.compose.runtime.w_2 local) {
        return ((androidx.compose.runtime.q1_2) local).a(new r1.t_2(color));
    }
}
