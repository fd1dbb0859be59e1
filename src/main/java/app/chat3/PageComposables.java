package app.chat3;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The page com.ralbetro.mca.AgentScreenContent's second body draws: the page state, its close action, a two-argument
 * callback (app.agent.ui.PageStateCallback) and a one-argument action (app.ui.PageStateAction, the owned input and
 * mask URIs). The page's own editor is not in the tree: it shows the state by its label and a close button (the word
 * from the caller's closePage); the callback and the action are kept for that editor, no control is drawn for them.
 */
public final class PageComposables {
    private PageComposables() {
    }

    public static void PageContent(PageState pageState, de.a_2 closePage, de.n_2 onResult, de.k_2 onOwnedUris,
            k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        Containers.emit(composer, Widgets.mod(modifier), false, null, true, 0L, 0f, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    if (pageState != null && pageState.label() != null) {
                        TextPolicy.emit(c, pageState.label(), Widgets.mod(null), 16L, 0L, null, 1, Integer.MAX_VALUE, null);
                    }
                    Containers.emit(c, Widgets.mod(null), true, (Runnable) () -> Widgets.call(closePage), true, 0L, 8f,
                            "button", (Function3<Object, Object, Object, Object>) (s2, c2, ch2) -> {
                                TextPolicy.emit(c2, "\u5173\u95ed", Widgets.mod(null), 16L, 0L, null, 1, Integer.MAX_VALUE, null);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
    }
}
