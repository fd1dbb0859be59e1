/** Stands for Compose's PointerEventPass holder under its short name (stand-in). */
package d2;

public class n_2 {
}
