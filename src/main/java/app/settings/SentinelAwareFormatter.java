/*
 * Maps a TextColors argument to ColorFormat's formatted value, or to Boolean.FALSE when that value
 * is 16, through one shared instance.
 */
package app.settings;

import app.callbacks.BinaryFunction;
import app.chat.ChatContext;
import graphics.ColorFormat;
import graphics.TextColors;

public final class SentinelAwareFormatter implements BinaryFunction {
    public static final SentinelAwareFormatter INSTANCE = new SentinelAwareFormatter();

    @Override
    public final Object invoke(Object compositionContext, Object colorHex) {
        // Both casts throw ClassCastException if either argument has another type.
        ChatContext chatContext = (ChatContext)compositionContext;
        TextColors textColors = (TextColors)colorHex;
        long colorValue = textColors.value;
        // the sentinel value 16 is stored as false instead of being formatted
        return colorValue == 16L ? Boolean.FALSE : ColorFormat.format(colorValue);
    }
}
