package app.chat3;

import app.composables.ComposableHolder;

/**
 * ConsoleComposable's fixed contents: its two switch labels, the text field's label and supporting
 * text, and its action button's content. None of their texts is in the first commit, so each is
 * an empty slot (EmptySlot) until known.
 */
public final class ConsoleLambdas {
    public static final ComposableHolder FIRST_SWITCH_LABEL = EmptySlot.holder(0x434c0001);
    public static final ComposableHolder SECOND_SWITCH_LABEL = EmptySlot.holder(0x434c0002);
    public static final ComposableHolder INPUT_LABEL = EmptySlot.holder(0x434c0003);
    public static final ComposableHolder INPUT_SUPPORT = EmptySlot.holder(0x434c0004);
    public static final ComposableHolder ACTION_BUTTON_CONTENT = EmptySlot.holder(0x434c0005);

    private ConsoleLambdas() {
    }
}
