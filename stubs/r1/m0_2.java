/** Stands for Compose's RectangleShape type under its short name (stand-in). */
package r1;

public final class m0_2 implements q0, app.graphics.Shape {
    public static final m0_2 INSTANCE = new m0_2();

    private m0_2() {
    }
}
