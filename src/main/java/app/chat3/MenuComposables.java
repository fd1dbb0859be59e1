package app.chat3;

import app.composables.ComposableHolder;

/**
 * The fixed texts and icons SessionState's five-item message menu reads for its first, third,
 * fourth and fifth items (the second, the pin-to-context item, is built from its flag:
 * SettingsTextButtonContent kinds 0 and 1). No text or icon of those four items is in the first
 * commit, so each slot takes its group and emits nothing (EmptySlot): the items stay clickable
 * but unlabeled until their texts are known.
 */
public final class MenuComposables {
    public static final ComposableHolder firstItemText = EmptySlot.holder(0x4d430001);
    public static final ComposableHolder firstItemIcon = EmptySlot.holder(0x4d430002);
    public static final ComposableHolder thirdItemText = EmptySlot.holder(0x4d430003);
    public static final ComposableHolder thirdItemIcon = EmptySlot.holder(0x4d430004);
    public static final ComposableHolder fourthItemText = EmptySlot.holder(0x4d430005);
    public static final ComposableHolder fourthItemIcon = EmptySlot.holder(0x4d430006);
    public static final ComposableHolder fifthItemText = EmptySlot.holder(0x4d430007);
    public static final ComposableHolder fifthItemIcon = EmptySlot.holder(0x4d430008);

    private MenuComposables() {
    }
}
