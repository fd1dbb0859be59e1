/** Stands for Compose's SaveableStateHolderImpl under its short name (stand-in). */
package h1;

public class d_2 {
}
