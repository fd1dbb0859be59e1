/** Stands for Compose's AnimationResult under its short name o.g (stand-in): the end state and why the animation ended. */
package o;

public class g {
    public final Object a;
    public final f_2 b;

    public g(Object endState, f_2 endReason) {
        this.a = endState;
        this.b = endReason;
    }

    @Override
    public String toString() {
        return "AnimationResult(endReason=" + this.b + ", endState=" + this.a + ")";
    }
}
