package buttons;

/** Button sizes in dp: compactSize, the icon size of the video editor toolbar's compact undo / redo buttons (READING: the medium icon preset, 18 dp). */
public final class ButtonDimens {
    public static final float compactSize = 18.0F;

    private ButtonDimens() {
    }
}
