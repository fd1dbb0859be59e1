/** Stands for Compose's FontSynthesis under its short name (stand-in). */
package y2;

public class j_2 {
}
