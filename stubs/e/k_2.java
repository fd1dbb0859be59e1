/** Stands for activity-compose's ManagedActivityResultLauncher under its short name (extends the real ActivityResultLauncher; L = launch; hands on to the registered launcher). */
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class k_2 extends ClickHandler implements results.ResultLauncher {
    /** The launcher registered with the activity's result registry; set by whoever registers it. */
    public ActivityResultLauncher<Object> delegate;
    public final ActivityResultContract<Object, ?> contract;

    public k_2(ActivityResultContract<Object, ?> contract) {
        this.contract = contract;
    }

    public k_2(int unused) {
        this.contract = null;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        if (delegate == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
