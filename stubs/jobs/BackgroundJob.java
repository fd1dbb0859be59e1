/** Stands for kotlinx-coroutines' Job under the name jobs.BackgroundJob (extends app.ui.compose.Awaitable, the same Job under another name; dh.x1_2, the launched coroutine, implements it). */
package jobs;

public interface BackgroundJob extends app.ui.compose.Awaitable {
}
