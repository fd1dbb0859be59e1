package app.chat3;

/**
 * The drawer header's AnimatedContent transition under the name ModalDrawerContent builds it by: ChatUiLambdas with the
 * same kind 8 (fade in over 140, fade out over 100, size changes unclipped), built nowhere else.
 */
public final class IndexedLambda extends ChatUiLambdas {
    public IndexedLambda(int kind) {
        super(kind);
    }
}
