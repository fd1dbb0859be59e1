/** Stands for Compose's text input command under its short name (stand-in). */
package z2;

public class p_2 {
}
