/** Stands for Compose's TextLayoutInput under its short name (stand-in). */
package u2;

public class i0_2 {
}
