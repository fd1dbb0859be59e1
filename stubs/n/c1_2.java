/** Stands for Compose's Scale (an enter/exit scale part) under its short name n.c1_2 (stand-in). */
package n;

public class c1_2 {
    public final float scale;
    public final Object transformOrigin;
    public final Object animationSpec;

    public c1_2(float scale, Object transformOrigin, Object animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public String toString() {
        return "Scale(" + this.scale + ")";
    }
}
