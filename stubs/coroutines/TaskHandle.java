/** Stands for kotlinx-coroutines' Job under the name coroutines.TaskHandle (the job launch returns: dh.x1_2 implements it). */
package coroutines;

public interface TaskHandle extends app.ui.compose.LaunchedJob {
}
