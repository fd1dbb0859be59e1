/** Stands for Kotlin's Unit under its short name (stand-in value; kotlin.Unit is final). */
package nd;

public class a0_2 {
    public static final a0_2 a = new a0_2();

    protected a0_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
