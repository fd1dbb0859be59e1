/** Stands for Compose's pointer-input Density scope under its short name (stand-in). */
package d2;

public interface d_2 {
}
