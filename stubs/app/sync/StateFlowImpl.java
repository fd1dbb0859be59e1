/** Stands for kotlinx-coroutines' StateFlowImpl under the app.sync name (extends app.sync.ChatStateHolder; gh.c1_2 extends it, so every MutableStateFlow the code makes is one). */
package app.sync;

public interface StateFlowImpl extends ChatStateHolder {
}
