/** Stands for kotlinx-coroutines' launched Job (the Job launch returns) under the app's name LaunchedJob (dh.x1_2 implements it; extends ServerJob). */
package app.ui.compose;

public interface LaunchedJob extends ServerJob {
}
