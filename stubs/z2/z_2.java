/** Stands for Compose's TextInputSession under its short name (stand-in). */
package z2;

public class z_2 {
}
