/** Stands for Compose's SaveableStateHolder under its short name (stand-in). */
package h1;

public class b_2 {
}
