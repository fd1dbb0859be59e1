/** Stands for Compose's TextLayoutResult under its short name (stand-in). */
package u2;

public class j0_2 {
}
