/** Stands for Compose's vector PathNode.HorizontalTo under the short name w1.l_2 (stand-in: the node's values). */
package w1;

public final class l_2 {
    public final float x;

    public l_2(float x) {
        this.x = x;
    }
}
