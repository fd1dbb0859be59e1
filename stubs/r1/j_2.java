/** Stands for Compose's graphics helper under its short name (stand-in). */
package r1;

public class j_2 {
}
