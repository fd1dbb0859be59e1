/** Stands for kotlinx-coroutines' Job under the app's name ActiveCall (extends dh.e1_2). */
package app.ui.compose;

public interface ActiveCall extends dh.e1_2 {
}
