/** Stands for activity-compose's ManagedActivityResultLauncher under the name app.launcher.ClickHandler (extends e.k_2). */
package app.launcher;

import androidx.activity.result.contract.ActivityResultContract;

public class ClickHandler extends e.k_2 {
    public ClickHandler(ActivityResultContract<Object, ?> contract) {
        super(contract);
    }
}
