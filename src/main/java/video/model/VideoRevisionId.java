package video.model;

import core.ResultUtils;
import ee.l_2;

/** Identifier of a saved video workflow revision. */
public final class VideoRevisionId {
    public final String value;

    /**
     * Stores value as given. The format check lives in validate and is not run here.
     */
    public VideoRevisionId(String value) {
        this.value = value;
    }

    /** Throws if {@code value} is not a well-formed revision id. */
    public static void validate(String value) {
        l_2.i("value", value);
        if (!ResultUtils.isWellFormed(value)) {
            throw new IllegalArgumentException("malformed VideoRevisionId: ".concat(value).toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof VideoRevisionId) && l_2.e(this.value, ((VideoRevisionId) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Returns the bare value, so it can stand wherever the raw id string is expected.
     */
    @Override
    public final String toString() {
        return this.value;
    }
}
