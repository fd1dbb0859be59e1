package app.chat3;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import app.composables.ComposableHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The fixed composable slots com.ralbetro.mca.ComposeContentLambda3 passes: kind 9's attached-file card (the badge
 * before the file's name, then a text button on firstArg and a primary button on thirdArg: the file's remove and
 * select actions, as AssistantEditor.renderBubble takes onSelect / onRemove for the same FileAssetUiItem) and kind
 * 10's image request card (deny on firstArg, allow on thirdArg). No first-commit file holds their text: the words
 * come from the code's own names (UI TEXT rule): 文件 (file), 移除 (onRemove), 选择 (onSelect), 拒绝 / 允许
 * (imageRequestDenyLabel / imageRequestAllowLabel).
 */
public final class ChatLambdas {
    private ChatLambdas() {
    }

    /** A one-line text slot, drawn with the Compose stand-in's text node. */
    private static final class Label implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            TextPolicy.emit(composer, text, Widgets.mod(null), 16L, 0L, null, 1, 1, null);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }

    public static ComposableHolder label(int key, String text) {
        return new ComposableHolder(new Label(text), false, key);
    }

    public static final ComposableHolder fileBadgeContent = label(0x43480001, "文件");
    public static final ComposableHolder fileSecondaryActionLabel = label(0x43480002, "移除");
    public static final ComposableHolder filePrimaryActionLabel = label(0x43480003, "选择");
    public static final ComposableHolder imageRequestDenyLabel = label(0x43480004, "拒绝");
    public static final ComposableHolder imageRequestAllowLabel = label(0x43480005, "允许");
}
