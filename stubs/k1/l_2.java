/** Stands for Compose's Modifier element under its short name (stand-in). */
package k1;

public class l_2 {
}
