package app.animation;

import androidx.compose.runtime.Composer;

/**
 * The composable host DispatchingCallback's content variant (6) hands its content to. No caller
 * of that variant and no body are in the tree, so it does the plainest thing its name and types
 * imply: it runs the content with the composer and the changed flags it is given.
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static void content(app.callbacks.BinaryFunction content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
