/** Stands for Compose's ImeOptions under its short name (stand-in). */
package z2;

public class j_2 {
}
