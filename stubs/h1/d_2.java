/** Stands for Compose's SaveableStateHolderImpl under its short name (stand-in: extends h1.b_2, the SaveableStateHolder it implements). */
package h1;

public class d_2 extends b_2 {
}
