package video.model;

import java.util.Set;
import od.l_2;

/** Values accepted for {@link VideoResolvedParams#engine}. */
public abstract class VideoEngines {
    /**
     * Includes the empty string, which VideoResolvedParams accepts only when no LoRAs are bound.
     */
    public static final Set engines = l_2.p1(new String[]{"", "sdcpp_external"});
}
