/** Stands for kotlinx-coroutines' CompletableDeferred under the app's name PendingSignal (extends CompletableValue; app.chat3.StopReleased keeps one as its signal). */
package app.ui.compose;

public class PendingSignal extends CompletableValue {
    public PendingSignal() {
        super();
    }
}
