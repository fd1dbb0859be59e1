package j9;

/** The shrinker's merged helpers under this name: the name check of image-history entries. */
public final class m2 {
    private m2() {
    }

    /** True when the name holds a control character (line breaks included), which a stored name may not. */
    public static boolean a(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || c == 0x7f) {
                return true;
            }
        }
        return false;
    }
}
