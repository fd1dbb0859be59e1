/** Stands for Compose's SaveableStateHolder entry under its short name (stand-in). */
package h1;

public class e_2 {
}
