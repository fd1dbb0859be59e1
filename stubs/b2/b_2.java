/** Stands for Compose's KeyEvent under its short name (stand-in). */
package b2;

public class b_2 {
}
