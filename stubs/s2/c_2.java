/** Stands for Compose's spatial scope under its short name (stand-in). */
package s2;

public class c_2 {
}
