/** Stands for Kotlin's SetBuilder under the name builders.EntrySetBuilder (extends pd.i_2, the SetBuilder stand-in; AppContainer's buildSet of the stored runtime user fields). */
package builders;

public class EntrySetBuilder<E> extends pd.i_2<E> {
    public EntrySetBuilder() {
    }
}
