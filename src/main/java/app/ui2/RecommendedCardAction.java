package app.ui2;

import app.callbacks.Function0;
import app.callbacks.Function1;
import kotlin.Unit;

/**
 * Kinds 0 and 1 pass localChatModel to onAction, and it may be null. Other kinds read
 * localImageModel.id, so they require localImageModel to be non-null.
 */
public final class RecommendedCardAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onAction;
    public final /* synthetic */ RecommendedCardState cardState;

    public RecommendedCardAction(Function1 function1, RecommendedCardState recommendedCardState, int i) {
        this.kind = i;
        this.onAction = function1;
        this.cardState = recommendedCardState;
    }

    @Override // app.callbacks.Function0
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.onAction.c(this.cardState.localChatModel);
                break;
            case 1:
                this.onAction.c(this.cardState.localChatModel);
                break;
            case 2:
                this.onAction.c(this.cardState.localImageModel.id);
                break;
            default:
                this.onAction.c(this.cardState.localImageModel.id);
                break;
        }
        return Unit.INSTANCE;
    }
}
