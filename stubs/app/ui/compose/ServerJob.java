/** Stands for kotlinx-coroutines' Job under the app's name ServerJob (extends dh.e1_2). */
package app.ui.compose;

public interface ServerJob extends dh.e1_2 {
}
