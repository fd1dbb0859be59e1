/** Stands for Compose's KeyEvent helpers under its short name (stand-in). */
package b2;

public class d_2 {
}
