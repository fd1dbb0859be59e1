/** Stands for Compose's DrawParams under its short name (stand-in). */
package t1;

public class a_2 {
}
