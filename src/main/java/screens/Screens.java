package screens;

/**
 * The screen wrapper app.ui.ComposeLambda kind 8 restarts (Screen(flag, content)). Nothing builds that
 * kind and the first commit holds no body for the wrapper, so it draws its content as given.
 */
public final class Screens {
    private Screens() {
    }

    public static void Screen(boolean flag, app.callbacks.BinaryFunction content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, Integer.valueOf(0));
    }
}
