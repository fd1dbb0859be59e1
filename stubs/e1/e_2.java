/** Stands for Compose's internal helper under its short name (stand-in). */
package e1;

public class e_2 {
}
