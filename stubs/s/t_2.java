/** Stands for a Compose (foundation/material3/animation) class under its short name s.t_2 (plain stand-in). */
package s;

public class t_2 {
    public Object c;
    /** confirmValueChange: whether the state may move to a value (the stand-in accepts every value). */
    public de.k_2 b = de.k_2.of(value -> Boolean.TRUE);
    public t_2() {}
    /** The draggable's anchors (getAnchors): a maps each anchor value to its position; none until set. */
    public final Anchors anchors = new Anchors();
    public Anchors f() { return anchors; }

    /** DraggableAnchors stand-in: the anchor values and their positions. */
    public static final class Anchors {
        public final java.util.Map a = new java.util.LinkedHashMap();
    }
}
