package video.model;

import java.util.Set;
import od.l_2;

/** Values accepted for {@link VideoResolvedParams#externalBackend}. */
public abstract class VideoBackends {
    /**
     * Any other value makes the VideoResolvedParams constructor throw.
     */
    public static final Set backends = l_2.p1(new String[]{"htp", "cpu"});
}
