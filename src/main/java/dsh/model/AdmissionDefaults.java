package dsh.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The overlay's mascots, by id. Worked out from OverlayAppearance.normalized, which matches a
 * requested mascot id (trimmed, any case) against entries and falls back to WHALE; the whale
 * (R.drawable.ic_dsh_whale) is the one mascot the app ships a picture for.
 */
public enum AdmissionDefaults {
    WHALE("whale");

    /** The companion (holder of the entries list). */
    public static final Companion INSTANCE = new Companion();
    public static final List<AdmissionDefaults> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String id;

    AdmissionDefaults(String id) {
        this.id = id;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
