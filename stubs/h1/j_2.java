/** Stands for Compose's Saver under its short name (stand-in). */
package h1;

public class j_2 {
}
