/** Stands for k2.m1_2, an R8-merged Compose suspend block (plain stand-in: the values it was made with and its kind). */
package k2;

public class m1_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public m1_2(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
