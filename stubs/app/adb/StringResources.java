/** Stands for Compose's Modifier.testTag (TestTagKt, hands on to k2.f0_2.w) and AndroidComposeView's show-layout-bounds reader, under the name app.adb.StringResources (stand-in). */
package app.adb;

import androidx.compose.ui.Modifier;

public final class StringResources {
    private StringResources() {
    }

    /** Modifier.testTag(tag). */
    public static Modifier testTag(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under a second name. */
    public static Modifier withTag(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under a third name. */
    public static Modifier resolve(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under the name stringResource. */
    public static Modifier stringResource(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under the name tag. */
    public static Modifier tag(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under the name tagged. */
    public static Modifier tagged(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under the name w. */
    public static Modifier w(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Modifier.testTag(tag), under the name withTestTag. */
    public static Modifier withTestTag(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    /** Whether the system's "show layout bounds" developer setting (debug.layout) is on. */
    public static boolean readShowLayoutBounds() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("getBoolean", String.class, boolean.class)
                    .invoke(null, "debug.layout", false);
            return Boolean.TRUE.equals(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
