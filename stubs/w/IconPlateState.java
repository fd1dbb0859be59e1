/** Stands for Compose's RowMeasurePolicy under the name w.IconPlateState the code gives it (extends w.s1_2). */
package w;

public class IconPlateState extends s1_2 {
    public IconPlateState(b_2 arrangement, Object verticalAlignment) {
        super(arrangement, verticalAlignment);
    }
}
