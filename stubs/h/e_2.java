/** Stands for androidx.activity's ActivityResultLauncher under its short name (extends the real one; L = launch); of(launcher) sees a library launcher under this name. */
package h;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class e_2 extends ActivityResultLauncher<Object> implements launch.ClickHandler {

    /** launch(input). */
    public void L(Object input) {
        launch(input);
    }

    /**
     * The launcher as an e_2: itself when it is one, else a launcher handing on to it, made as an
     * e.ClickHandler (so also an app.util2.FileSaver), the launcher names the activity's content casts its
     * registered launchers to (MainContentLambda variant 0).
     */
    public static e_2 of(ActivityResultLauncher launcher) {
        if (launcher == null || launcher instanceof e_2) return (e_2) launcher;
        return new e.ClickHandler() {
            @Override public void launch(Object input, ActivityOptionsCompat options) { launcher.launch(input, options); }
            @Override public void unregister() { launcher.unregister(); }
            @Override public ActivityResultContract getContract() { return launcher.getContract(); }
        };
    }
}
