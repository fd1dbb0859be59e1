/** Stands for Kotlin's ClosedFloatingPointRange (g(value) = contains). */
package je;

public interface f_2 {
    boolean g(Double value);
}
