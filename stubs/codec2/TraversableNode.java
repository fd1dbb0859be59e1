/** Stands for Compose's TraversableNode under the name codec2.TraversableNode (extends codec2.b2_2, its short name: l = traverseKey). */
package codec2;

public interface TraversableNode extends b2_2 {
}
