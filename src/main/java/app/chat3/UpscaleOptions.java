package app.chat3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The upscale factors the upscale screen offers, one button each (UpscaleSettingsContent kind 0). */
public final class UpscaleOptions {
    /** 2, 3 and 4: the target scales the upscaler takes ("Upscale target scale must be 2, 3, or 4."). */
    public static final List<Integer> scaleFactors = Collections.unmodifiableList(Arrays.asList(2, 3, 4));

    private UpscaleOptions() {
    }
}
