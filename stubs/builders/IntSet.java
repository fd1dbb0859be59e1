/** Stands for Kotlin's SetBuilder under the name builders.IntSet (extends pd.i_2, the SetBuilder stand-in). */
package builders;

public class IntSet extends pd.i_2<Integer> {
    public IntSet() {
    }
}
