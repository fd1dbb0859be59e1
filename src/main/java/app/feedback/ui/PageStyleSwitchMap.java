/*
 * Switch-case tables built once at class load from enum positions. Each slot is filled in its own
 * try, so a NoSuchFieldError leaves that slot 0.
 */
package app.feedback.ui;

public abstract class PageStyleSwitchMap {

    /**
     * Indexed by ButtonVariant position: 3 maps to case 1, 0 to 2, 4 to 3, 1 to 4 and 2 to 5;
     * other positions hold 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] styles = new int[PageStyle.values().length];
        try {
            styles[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageStyle style = PageStyle.Regular;
            styles[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        int[] iArr = new int[ButtonVariant.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ButtonVariant variant = ButtonVariant.Primary;
            iArr[0] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ButtonVariant variant = ButtonVariant.Primary;
            iArr[4] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ButtonVariant variant = ButtonVariant.Primary;
            iArr[1] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ButtonVariant variant = ButtonVariant.Primary;
            iArr[2] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
