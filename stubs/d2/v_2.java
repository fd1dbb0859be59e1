/** Stands for Compose's PointerEvent under its short name (stand-in). */
package d2;

public class v_2 {
}
