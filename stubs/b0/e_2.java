/** Stands for Compose's RoundedCornerShapeKt under its short name b0.e_2 (stand-in): a = CircleShape, b = RoundedCornerShape(dp), d = per corner. */
package b0;

public class e_2 {
    /** CircleShape. */
    public static final d_2 a = new d_2(0f, 0f, 0f, 0f, 50);

    public e_2() {
    }

    /** CircleShape, as a function. */
    public static d_2 a() {
        return a;
    }

    /** RoundedCornerShape(size). */
    public static d_2 b(float size) {
        return new d_2(size, size, size, size, -1);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd) with defaults (a corner whose bit is set is 0). */
    public static d_2 d(float topStart, float topEnd, float bottomEnd, int defaults) {
        return new d_2((defaults & 1) != 0 ? 0f : topStart, (defaults & 2) != 0 ? 0f : topEnd,
                (defaults & 4) != 0 ? 0f : bottomEnd, 0f, -1);
    }
}
