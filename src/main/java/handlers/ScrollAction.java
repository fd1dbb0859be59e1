package handlers;

import app.chat3.ChatScrollRequestKind;
import app.chat3.ScrollController;

/**
 * Scroll actions over the chat list's ScrollController (ChatScreenContent builds kind 23, the message list's scroll
 * request): the list follows to its last item, as StateCollector sends FollowGrowth with the last index.
 */
public final class ScrollAction implements app.callbacks.ValueSupplier {
    public final ScrollController controller;
    public final int kind;

    public ScrollAction(ScrollController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.controller.sendCommand(ChatScrollRequestKind.FollowGrowth, this.controller.getListState().getLayoutInfo().getTotalItemsCount() - 1);
        return kotlin.Unit.INSTANCE;
    }
}
