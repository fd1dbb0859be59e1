/** Stands for Compose's GraphicsLayer under its short name (stand-in). */
package u1;

public class b_2 {
}
