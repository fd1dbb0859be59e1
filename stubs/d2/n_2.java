/** Stands for Compose's PointerEventPass holder under its short name (stand-in). */
package d2;

public class n_2 {
    /** The changes of the event (PointerEvent.changes). */
    public java.util.List<Object> a = new java.util.ArrayList<>();
}
