package options;

import app.chat3.EmptySlot;
import app.composables.ComposableHolder;

/**
 * The JavaScript dialog's fixed slots (app.chat.ui.ComposeContentLambda kinds 27 / 28): the confirm
 * button's label and the prompt field's label. The first commit holds neither text, so both are
 * empty slots.
 */
public final class OptionComposables {
    private OptionComposables() {
    }

    public static final ComposableHolder optionLabel = EmptySlot.holder(0x4f500001);
    public static final ComposableHolder promptLabel = EmptySlot.holder(0x4f500002);
}
