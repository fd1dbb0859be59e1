/** Stands for Compose's focus helper under its short name (stand-in). */
package p1;

public class i_2 {
}
