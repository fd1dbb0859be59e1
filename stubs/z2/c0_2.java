/** Stands for Compose's VisualTransformation under its short name (stand-in). */
package z2;

public interface c0_2 {
}
