/** Stands for Compose's DrawStyle under its short name (stand-in). */
package t1;

public abstract class e_2 {
}
