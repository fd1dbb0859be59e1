/** Stands for Compose's node chain entry under its short name (stand-in): the chain's TailModifierNode, a modifier node. */
package j2;

public class y1_2 extends k1.p_2 {
}
