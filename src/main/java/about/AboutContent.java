package about;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.settings2.ContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The about and sponsor screens' fixed button contents (the composable singletons AgentPanelLambda kinds 12 and 13
 * hand to their buttons) and the selectable row of kind 11. The contents are app.settings2.ContentLambda's button
 * labels, in that class's order: the about card's outlined and text buttons are "检查更新" (3) and "更新记录" (4);
 * the sponsor row's four buttons are "去赞助" (10), "去点 Star" (11), "分享项目" (12, the share action) and
 * "意见反馈" (13).
 */
public final class AboutContent {
    private AboutContent() {
    }

    public static final ComposableHolder outlinedButtonContent = new ComposableHolder(new ContentLambda(3), false, 0x41420003);
    public static final ComposableHolder textButtonContent = new ComposableHolder(new ContentLambda(4), false, 0x41420004);
    public static final ComposableHolder primaryRowContent = new ComposableHolder(new ContentLambda(10), false, 0x4142000a);
    public static final ComposableHolder secondRowContent = new ComposableHolder(new ContentLambda(11), false, 0x4142000b);
    public static final ComposableHolder thirdRowContent = new ComposableHolder(new ContentLambda(12), false, 0x4142000c);
    public static final ComposableHolder fourthRowContent = new ComposableHolder(new ContentLambda(13), false, 0x4142000d);

    private static final long UNSPECIFIED = 16L;

    private static void line(Object composer, String text, boolean bold, ValueSupplier onClick) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            TextPolicy.emit(c, text, Widgets.mod(null), UNSPECIFIED, 0L, bold ? new y2.k_2(700) : null, 1, Integer.MAX_VALUE, null);
            return Unit.INSTANCE;
        };
        Containers.emit(composer, Widgets.mod(null), true, onClick == null ? null : (Runnable) () -> Widgets.call(onClick), true, 0L, 0f, null, content);
    }

    /**
     * Composable: a selectable row of three texts (title in bold, subtitle, timestamp); a click on a text runs the
     * action given for it (copyTitle, copySubtitle, copyThird). The row is enabled while selectable and its title is
     * bold while selected.
     */
    public static void sessionRow(int changed, androidx.compose.runtime.m_2 composer, ValueSupplier copyTitle, ValueSupplier copySubtitle,
            ValueSupplier copyThird, String title, String subtitle, String timestamp, boolean selectable, boolean selected) {
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            line(c, title, selected, copyTitle);
            line(c, subtitle, false, copySubtitle);
            line(c, timestamp, false, copyThird);
            return Unit.INSTANCE;
        };
        Containers.emit(composer, Widgets.mod(null), false, null, selectable, 0L, 12f, "card", content);
    }
}
