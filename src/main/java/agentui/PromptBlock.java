package agentui;

/**
 * The original positive prompt under app.ui.ScreenLambda's prompt editor heading 原始正向 (kind 22),
 * as selectable text.
 */
public final class PromptBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final editor.PromptDetails details;
    public final int kind;

    public PromptBlock(editor.PromptDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.ui2.DownloadComposables.text(composer, this.details.prompt);
        return kotlin.Unit.INSTANCE;
    }
}
