/** Stands for Material 3's ButtonDefaults under its short name s0.y_2 (stand-in): a = ContentPadding, f = buttonColors; under the same short name app.memory.ModelActionContent reads the Material icons of its buttons (named ImageVector placeholders, as app.design.AppIcons). */
package s0;

public class y_2 {
    /** ContentPadding: 24dp across, 8dp down. */
    public static final w.n1_2 a = new w.n1_2(24f, 8f, 24f, 8f);

    public y_2() {
    }

    // The model screen buttons' icons (ModelActionContent): check, local import and cancel import,
    // upload, download and cancel download, edit, add, diagnose.
    public static final androidx.compose.ui.graphics.vector.ImageVector l0 = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Check");
    public static final androidx.compose.ui.graphics.vector.ImageVector w = new androidx.compose.ui.graphics.vector.ImageVector("Filled.FileOpen");
    public static final androidx.compose.ui.graphics.vector.ImageVector I = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Close");
    public static final androidx.compose.ui.graphics.vector.ImageVector A = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Upload");
    public static final androidx.compose.ui.graphics.vector.ImageVector M = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Download");
    public static final androidx.compose.ui.graphics.vector.ImageVector t0 = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Cancel");
    public static final androidx.compose.ui.graphics.vector.ImageVector N = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Edit");
    public static final androidx.compose.ui.graphics.vector.ImageVector t = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Add");
    public static final androidx.compose.ui.graphics.vector.ImageVector u = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Troubleshoot");

    /** buttonColors(containerColor, contentColor, disabledContainerColor) with defaults (from the theme). */
    public static x_2 f(long containerColor, long contentColor, long disabledContainerColor, androidx.compose.runtime.m_2 composer, int defaults) {
        z0_2 scheme = s_2.t(composer);
        return new x_2((defaults & 1) != 0 ? scheme.a : containerColor, (defaults & 2) != 0 ? scheme.b : contentColor,
                (defaults & 4) != 0 ? scheme.q : disabledContainerColor, scheme.q);
    }
}
