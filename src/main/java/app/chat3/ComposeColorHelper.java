package app.chat3;

/**
 * ComposeUtilsKt.readColorGroup under the name ResearchModeSelector calls it by (an empty replaceable group around a
 * fixed colour: start the group, end it, give the ARGB colour as a Compose colour).
 */
public final class ComposeColorHelper {
    private ComposeColorHelper() {
    }

    public static long colorInGroup(androidx.compose.runtime.l0_2 composer, int key, boolean isNode, long argb) {
        return ComposeUtilsKt.readColorGroup(composer, key, isNode, argb);
    }
}
