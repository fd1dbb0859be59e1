/** Stands for kotlinx-coroutines' Job under the app's name ServerJob (extends app.ui.compose.JobHandle, the same Job under another name, and so dh.e1_2). */
package app.ui.compose;

public interface ServerJob extends JobHandle {
}
