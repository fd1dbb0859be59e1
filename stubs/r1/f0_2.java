/** Stands for Compose's Outline.Generic under its short name (stand-in): f is its path. */
package r1;

public class f0_2 extends z_2 {
    public final j0_2 f;

    public f0_2(j0_2 path) {
        this.f = path;
    }
}
