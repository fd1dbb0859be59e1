package pageui;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;

/**
 * The page screen com.ralbetro.mca.ComposeLambda kind 0 shows (built nowhere in the tree). Of its parameters only
 * closePage can be acted on (its content, settings, actions, options, host and callbacks carry no member the tree
 * reads), so the screen is a column in the page modifier with a close button on closePage (关闭, from closePage's
 * name: no first-commit text); the context action is kept for the page's content and not run here.
 */
public final class PageScreen {
    private PageScreen() {
    }

    public static void show(content.PageContent content, config.PageSettings settings, actions.PageActions actions,
            options.PageOptions options, pagehost.PageHost host, functions.Function0 contextAction,
            pagehost.PageCallbacks callbacks, functions.Function0 closePage, ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        Containers.emit(composer, Widgets.mod(modifier), false, null, true, 16L, 0f, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    s0.s_2.o(closePage, null, true, null, null, null, null, null,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, bc, bch) -> {
                                s0.xa_2.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        (androidx.compose.runtime.m_2) bc, 0, 0, 262142);
                                return Unit.INSTANCE;
                            }, (androidx.compose.runtime.m_2) c, 0, 0);
                    return Unit.INSTANCE;
                });
    }
}
