package app.recovery;

import ah.a_2;
import ah.o_2;
import app.work.dao.EntryFormatter;
import ee.l_2;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Set;
import od.d0_2;
import od.p_2;

/** A closure's identity: its components and the fingerprint derived from them. */
public final class ClosureIdentity {
    /** component -> value. */
    public final LinkedHashMap components;
    /** Digest of the joined [components] entries. */
    public final String fingerprint;

    public ClosureIdentity(LinkedHashMap components) throws NoSuchAlgorithmException {
        // The map is stored as passed and the fingerprint is computed only here, so later changes
        // to components leave fingerprint as it was.
        this.components = components;
        o_2 regex = FileUtils.invalidNamePattern;
        // One line per entry, then the digest of those bytes.
        Set entries = d0_2.O(components).entrySet();
        l_2.h("<get-entries>(...)", entries);
        byte[] bytes = p_2.T0((Iterable) entries, "\n", null, null, new EntryFormatter(8), 30).getBytes(a_2.a);
        l_2.h("getBytes(...)", bytes);
        this.fingerprint = FileUtils.sha256Bytes(bytes);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash go by components alone. fingerprint is never compared.
        return this == other || ((other instanceof ClosureIdentity _o) && components.equals(_o.components));
    }

    @Override
    public int hashCode() {
        return components.hashCode();
    }

    @Override
    public String toString() {
        return "DshClosureIdentity(components=" + components + ")";
    }
}
