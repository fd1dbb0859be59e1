/** Stands for Compose's popup helper under its short name (stand-in). */
package k3;

public class a_2 {
}
