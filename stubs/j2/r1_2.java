/** Stands for Compose's ParentDataModifierNode under its short name (stand-in): C = modifyParentData. */
package j2;

public interface r1_2 {
    Object C(g3.c_2 density, Object parentData);
}
