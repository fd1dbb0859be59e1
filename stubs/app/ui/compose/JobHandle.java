/** Stands for kotlinx-coroutines' Job under the app's name JobHandle (extends dh.e1_2). */
package app.ui.compose;

public interface JobHandle extends dh.e1_2 {
}
