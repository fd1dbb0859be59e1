/** Stands for Compose's AtomicInt under its short name (stand-in). */
package e1;

public class a_2 {
}
