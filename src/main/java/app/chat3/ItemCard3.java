package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.graphics.TextColors;

/**
 * The tappable row under the name its restart block calls (ImageContentLambda tag 0 captures
 * ItemCard's arguments in ItemCard's order: icon, title, subtitle, text colour, enabled, onClick,
 * both flag words): AppComponents.ItemCard, the colour box handed on as the r1.t_2 it takes.
 */
public final class ItemCard3 {
    /**
     * The image prompt translation error row's two button contents (TranslationErrorLambda tag 2:
     * retry, then dismiss). Their texts are not in the first commit, so both are empty slots
     * (EmptySlot) until known.
     */
    public static final app.runtime.ComposableBlock retryContent = new app.runtime.ComposableBlock(new EmptySlot(), false, 0x49430001);
    public static final app.runtime.ComposableBlock dismissContent = new app.runtime.ComposableBlock(new EmptySlot(), false, 0x49430002);

    private ItemCard3() {
    }

    public static void ItemCardContent(BinaryFunction icon, String title, String subtitle, TextColors textColors, boolean enabled, ValueSupplier onClick, Composer composer, int changed, int defaults) {
        AppComponents.ItemCard(icon, title, subtitle, textColors == null ? null : new r1.t_2(textColors.value), enabled, onClick, composer, changed, defaults);
    }
}
