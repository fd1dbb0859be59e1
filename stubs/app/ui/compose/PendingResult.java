/** Stands for kotlinx-coroutines' Deferred under the app's name PendingResult (extends dh.g0_2; dh.s_2, the CompletableDeferred, is one). BridgeInvoker hands the chat bridge's pending answer on as it. */
package app.ui.compose;

public interface PendingResult extends dh.g0_2 {
}
