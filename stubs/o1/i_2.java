/** Stands for Compose's DrawResult under its short name (stand-in). */
package o1;

public class i_2 {
}
