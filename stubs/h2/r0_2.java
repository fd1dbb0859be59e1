/** Stands for Compose's Measurable under its short name (stand-in). */
package h2;

public interface r0_2 {
    /** measure(constraints). */
    i1_2 y(long constraints);
}
