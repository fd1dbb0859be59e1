/** Stands for kotlinx-coroutines' Job under the app's name app.ui.compose.Job (extends dh.e1_2; a(cause) is cancel). */
package app.ui.compose;

public interface Job extends dh.e1_2 {
}
