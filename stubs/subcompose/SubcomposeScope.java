/** Stands for Compose's SubcomposeMeasureScope under the name subcompose.SubcomposeScope (extends the stand-in h2.u1_2: subcompose = f0). */
package subcompose;

public interface SubcomposeScope extends h2.u1_2 {
    /** subcompose(slotId, content): the measurables of the content composed under slotId. */
    default java.util.List subcompose(Object slotId, Object content) {
        return f0(slotId, content);
    }
}
