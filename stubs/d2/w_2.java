/** Stands for Compose's PointerInputChange under its short name (stand-in). */
package d2;

public class w_2 {
}
