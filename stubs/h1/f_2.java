/** Stands for Compose's SaveableStateRegistry under its short name (stand-in). */
package h1;

public class f_2 {
}
