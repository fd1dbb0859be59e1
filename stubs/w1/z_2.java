/** Stands for Compose's vector PathNode.RelativeVerticalTo under the short name w1.z_2 (stand-in: the node's values). */
package w1;

public final class z_2 {
    public final float dy;

    public z_2(float dy) {
        this.dy = dy;
    }
}
