/** Stands for Compose's TransformedText under its short name (stand-in). */
package z2;

public class a0_2 {
}
