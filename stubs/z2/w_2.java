/** Stands for Compose's TextInputService under its short name (stand-in). */
package z2;

public class w_2 {
}
