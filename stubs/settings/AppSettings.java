/** Stands for kotlinx-coroutines' ContextScope under the name settings.AppSettings (extends app.settings.AppSettings, so one scope passes where the hub's consumers take ih / app.settings / settings names). */
package settings;

import kotlin.coroutines.CoroutineContext;

public class AppSettings extends app.settings.AppSettings {
    public AppSettings(CoroutineContext context) {
        super(context);
    }
}
