/** Stands for Compose's pointer-input node under its short name (stand-in). */
package d2;

public class l0_2 {
}
