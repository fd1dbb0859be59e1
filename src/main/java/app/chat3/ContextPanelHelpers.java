package app.chat3;

/** ComposeUtilsKt.createInteractionSource (rememberInteractionSource's block) under the name ContextPanelLambda calls it by. */
public final class ContextPanelHelpers {
    private ContextPanelHelpers() {
    }

    public static Object createInteractionSource(androidx.compose.runtime.ComposerImpl composer) {
        return ComposeUtilsKt.createInteractionSource(composer);
    }
}
