/** Stands for kotlinx-coroutines' CompletableDeferred under the app's name CompletableValue (extends dh.s_2). */
package app.ui.compose;

public class CompletableValue extends dh.s_2 {
    public CompletableValue() {
        super();
    }
}
