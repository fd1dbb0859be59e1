/** Stands for Compose's ContentTransform under its short name n.e0_2 (stand-in): the enter and exit of an AnimatedContent change. */
package n;

public class e0_2 {
    public final v0_2 a;
    public final w0_2 b;

    public e0_2(v0_2 targetContentEnter, w0_2 initialContentExit) {
        this.a = targetContentEnter;
        this.b = initialContentExit;
    }
}
