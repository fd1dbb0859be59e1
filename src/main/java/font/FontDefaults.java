/*
 * Shares one ValueHolder built with 12 as defaultCache, which FontLoader's constructor takes as
 * its typeface cache.
 */
package font;

import agent.workflow.MediaCodecAdapterFactory;
import workflow4.ValueHolder;

public abstract class FontDefaults {
    public static final ValueHolder defaultCache = new ValueHolder(12);

    static {
        new MediaCodecAdapterFactory(12);
    }
}
