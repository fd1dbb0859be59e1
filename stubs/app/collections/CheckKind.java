/** Stands for Kotlin's SetBuilder under the name app.collections.CheckKind (ChatUiState; extends pd.i_2, the SetBuilder stand-in). */
package app.collections;

public class CheckKind<E> extends pd.i_2<E> {
    public CheckKind() {
    }
}
