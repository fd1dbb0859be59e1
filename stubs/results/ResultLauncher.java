/** Stands for activity-compose's ManagedActivityResultLauncher under the name results.ResultLauncher (stand-in; e.k_2, the launcher ke.g0_2.U registers, implements it). */
package results;

public interface ResultLauncher {
    /** launch(input, options): starts the contract's activity for the input. */
    void launch(Object input, androidx.core.app.ActivityOptionsCompat options);
}
