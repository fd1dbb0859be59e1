/** Stands for Compose's DelegatingNode under its short name (stand-in): y0 the first delegate, linked through o0. */
package j2;

public abstract class k_2 extends k1.p_2 {
    /** delegate: the head of this node's delegates. */
    public k1.p_2 y0;
}
