/** Stands for Compose's RowColumnParentData (a child's weight, fill and cross-axis alignment; stand-in: the alignment). */
package arrange;

public class SizeNode {
    public CrossAxisAlignment crossAxisAlignment;

    public SizeNode() {
    }
}
