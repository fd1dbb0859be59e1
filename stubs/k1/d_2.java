/** Stands for Compose's Modifier helper under its short name (stand-in). */
package k1;

public class d_2 {
}
