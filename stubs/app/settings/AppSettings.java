/** Stands for kotlinx-coroutines' ContextScope under the name app.settings.AppSettings (extends ih.AppSettings; context is the scope's context as the code reads it). */
package app.settings;

import kotlin.coroutines.CoroutineContext;

public class AppSettings extends ih.AppSettings {
    public final CoroutineContext context;

    public AppSettings(CoroutineContext context) {
        super(context);
        this.context = context;
    }
}
