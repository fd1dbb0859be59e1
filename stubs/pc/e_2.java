/** Stands for Compose's DrawContext of CanvasDrawScope under its short name (stand-in). */
package pc;

public class e_2 {
}
