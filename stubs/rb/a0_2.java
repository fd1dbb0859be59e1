/** Stands for Compose's DrawTransform under its short name (stand-in). */
package rb;

public class a0_2 {
}
