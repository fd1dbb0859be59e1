/** Stands for Compose's TraversableNode under its short name (stand-in): l the traverseKey. */
package codec2;

public interface b2_2 {
    /** traverseKey. */
    Object l();
}
