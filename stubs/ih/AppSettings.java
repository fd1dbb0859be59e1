/** Stands for kotlinx-coroutines' ContextScope under a placeholder name (extends ih.c_2; the code launches coroutines in it). */
package ih;

public class AppSettings extends c_2 {
    public AppSettings(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
