/** Stands for activity-compose's rememberLauncherForActivityResult under the name functions.Launchers (hands on to ke.g0_2.U). */
package functions;

public final class Launchers {
    private Launchers() {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static results.ResultLauncher rememberLauncher(Object contract, Object onResult, androidx.compose.runtime.m_2 composer,
            int changed) {
        return (results.ResultLauncher) ke.g0_2.U(contract, onResult, composer, changed);
    }
}
