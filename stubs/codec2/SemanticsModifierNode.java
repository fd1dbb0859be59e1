/** Stands for Compose's SemanticsModifierNode under the codec2 name (stand-in marker interface: the stand-in keeps no semantics tree of its own). */
package codec2;

public interface SemanticsModifierNode {
}
