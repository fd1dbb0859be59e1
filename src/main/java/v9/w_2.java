package v9;

/** The size of the icon inside an icon plate, in dp. */
public final class w_2 {
    public static final float a = 18.0F;

    private w_2() {
    }
}
