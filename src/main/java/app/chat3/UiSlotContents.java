package app.chat3;

/**
 * UiSlotLambda's fixed chip label for the "follow_current" mode (the chip selected while the mode
 * state holds "follow_current"). Its text is not in the first commit, so it is an empty slot
 * (EmptySlot) until known.
 */
public final class UiSlotContents {
    public static final e1.f_2 followCurrentLabel = EmptySlot.holder(0x55530001);

    private UiSlotContents() {
    }
}
