/** Stands for kotlinx-coroutines' Job under the app's name Deferred (extends dh.e1_2). */
package app.ui.compose;

public interface Deferred extends dh.e1_2 {
}
