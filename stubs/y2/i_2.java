/** Stands for Compose's FontStyle under its short name (stand-in). */
package y2;

public class i_2 {
}
