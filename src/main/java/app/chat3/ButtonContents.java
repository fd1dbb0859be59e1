package app.chat3;

/**
 * ResultHeaderContent's two button contents: the cancel (Text) and the confirm (Primary) button of
 * the assistant editor's save row. Their texts are not in the first commit, so both are empty
 * slots (EmptySlot) until they are known.
 */
public final class ButtonContents {
    public static final e1.f_2 textButtonContent = EmptySlot.holder(0x42430001);
    public static final e1.f_2 primaryButtonContent = EmptySlot.holder(0x42430002);

    private ButtonContents() {
    }
}
