/** Stands for jackson-core's StreamReadConstraints under the name json.StreamContext (extends it; made with Jackson's default limits). */
package json;

import com.fasterxml.jackson.core.StreamReadConstraints;

public class StreamContext extends StreamReadConstraints {
    private static final StreamReadConstraints DEFAULTS = StreamReadConstraints.defaults();

    public StreamContext() {
        super(DEFAULTS.getMaxNestingDepth(), DEFAULTS.getMaxDocumentLength(), DEFAULTS.getMaxNumberLength(),
                DEFAULTS.getMaxStringLength(), DEFAULTS.getMaxNameLength());
    }
}
