package app.calc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A WOTS+ parameter set's object identifier (BouncyCastle's WOTSPlusOid, bundled here under this
 * name beside AlgorithmKey, the identifiers' common base): CalcParser's WOTS+ parameters look up
 * the key "digest-n-16-len" (AlgorithmKey.buildBase) in registry and refuse a digest that has no
 * entry. The four entries are the library's (bcprov 1.79): SHA-256 and SHAKE128 with n = 32, len =
 * 67; SHA-512 and SHAKE256 with n = 64, len = 131.
 */
public final class CommitCommitted extends AlgorithmKey {
    public static final Map<String, CommitCommitted> registry;

    static {
        Map<String, CommitCommitted> map = new HashMap<>();
        map.put(AlgorithmKey.buildBase(32, 67, "SHA-256"), new CommitCommitted(0x01000001, "WOTSP_SHA2-256_W16"));
        map.put(AlgorithmKey.buildBase(64, 131, "SHA-512"), new CommitCommitted(0x02000002, "WOTSP_SHA2-512_W16"));
        map.put(AlgorithmKey.buildBase(32, 67, "SHAKE128"), new CommitCommitted(0x03000003, "WOTSP_SHAKE128_W16"));
        map.put(AlgorithmKey.buildBase(64, 131, "SHAKE256"), new CommitCommitted(0x04000004, "WOTSP_SHAKE256_W16"));
        registry = Collections.unmodifiableMap(map);
    }

    public CommitCommitted(int oid, String name) {
        super(oid, name, 0);
    }
}
