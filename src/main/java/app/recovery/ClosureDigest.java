package app.recovery;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The hashes of a closure's components and the digest over them: SHA-256 of the lines
 * "name:hash" in name order, so the same components give the same digest whatever order they
 * were hashed in.
 */
public final class ClosureDigest {
    public final LinkedHashMap hashes;
    public final String digest;

    @SuppressWarnings("unchecked")
    public ClosureDigest(LinkedHashMap hashes) {
        ee.l_2.i("hashes", hashes);
        this.hashes = hashes;
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Object, Object> entry : new TreeMap<Object, Object>(hashes).entrySet()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(entry.getKey()).append(':').append(entry.getValue());
        }
        this.digest = UpgradeFiles.hashBytes(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ClosureDigest && this.hashes.equals(((ClosureDigest) other).hashes);
    }

    @Override
    public final int hashCode() {
        return this.hashes.hashCode();
    }

    @Override
    public final String toString() {
        return "ClosureDigest(hashes=" + this.hashes + ", digest=" + this.digest + ")";
    }
}
