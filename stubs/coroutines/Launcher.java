/** Stands for kotlinx-coroutines' BuildersKt.launch under the name coroutines.Launcher (extends coroutines.LaunchKt). */
package coroutines;

public class Launcher extends LaunchKt {
    protected Launcher() {
    }
}
