/**
 * Stands for a layout's rulers block (the RulerScope lambda MeasureScope.layout takes beside the placement block)
 * under the name app.blocks.LayoutBlock (stand-in): the stand-in provides no rulers, so it does nothing.
 */
package app.blocks;

public final class LayoutBlock {
    public final int kind;

    public LayoutBlock(int kind) {
        this.kind = kind;
    }
}
