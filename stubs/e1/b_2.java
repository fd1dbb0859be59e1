/** Stands for Compose's internal list helper under its short name (stand-in). */
package e1;

public class b_2 {
}
