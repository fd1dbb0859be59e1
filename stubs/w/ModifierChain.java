/** Stands for Compose's ColumnMeasurePolicy under the name w.ModifierChain the code gives it (extends w.v_2). */
package w;

public class ModifierChain extends v_2 implements app.layout.McaControlsPanel, ModifierFactory {
    public ModifierChain(d_2 arrangement, Object horizontalAlignment) {
        super(arrangement, horizontalAlignment);
    }
}
