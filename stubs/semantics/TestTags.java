/** Stands for Compose's Modifier.testTag under the name semantics.TestTags (stand-in; hands on to k2.f0_2.w). */
package semantics;

import androidx.compose.ui.Modifier;

public final class TestTags {
    private TestTags() {
    }

    public static Modifier testTag(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }

    public static Modifier tag(k1.q_2 modifier, String tag) {
        return k2.f0_2.w(modifier, tag);
    }
}
