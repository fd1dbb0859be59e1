package chat;

import app.composables.ComposableHolder;

/**
 * The fixed button contents of the image screens (app.chat.ui.ComposeContentLambda kinds 10, 11, 13, 14, 16). The
 * icon buttons' descriptions are the first commit's own ("更多图片操作", "关闭预览"); the three labels are not in the
 * first commit, so each is the word of its name (import: 导入, confirm date: 确定, apply: 应用).
 */
public final class ImageComposables {
    private ImageComposables() {
    }

    public static final ComposableHolder moreIcon = icon(-1518466901, app.design.AppIcons.more);
    public static final ComposableHolder closeIcon = icon(1340373270, app.feedback.ui.AppIcons.cancel);
    public static final ComposableHolder importLabel = app.chat3.ChatUiSupport.label(-1043307562, "导入");
    public static final ComposableHolder confirmDateLabel = app.chat3.ChatUiSupport.label(1772412214, "确定");
    public static final ComposableHolder applyLabel = app.chat3.ChatUiSupport.label(-266722373, "应用");

    /** A fixed icon button content under the given group key (also editorui.EditorScreens' undo / redo icons). */
    public static ComposableHolder icon(int key, Object vector) {
        return new ComposableHolder(new IconContent(vector), false, key);
    }

    /** The icon drawn inside an icon button (called as plain content, or with the button's scope first). */
    private static final class IconContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final Object vector;

        IconContent(Object vector) {
            this.vector = vector;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            app.feedback.ui.Icons.icon(vector, null, null, 16L, (androidx.compose.runtime.m_2) composer, 48, 4);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
