/** Stands for kotlinx-coroutines' Job under the app's name Awaitable (extends dh.e1_2). */
package app.ui.compose;

public interface Awaitable extends dh.e1_2 {
}
