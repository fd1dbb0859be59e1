/** Stands for Compose's vector PathNode.LineTo under the short name w1.m_2 (stand-in: the node's values). */
package w1;

public final class m_2 {
    public final float x;
    public final float y;

    public m_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
