/** Stands for Compose's AndroidPath_androidKt under its short name (stand-in): a = Path(). */
package r1;

public final class k_2 {
    private k_2() {
    }

    public static i_2 a() {
        return new i_2(new android.graphics.Path());
    }
}
