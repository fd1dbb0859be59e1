/** Stands for BouncyCastle's LMSPrivateKeyParameters under the name keyparams.LmsPrivateKey (hands on to org.bouncycastle.pqc.crypto.lms; treeCache holds tree nodes computed so far, the root under ROOT_CACHE_KEY; a parsed key starts with none). */
package keyparams;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters;

public final class LmsPrivateKey {
    /** The cache key of the tree's root node (node 1). */
    public static final Object ROOT_CACHE_KEY = Integer.valueOf(1);

    public final LMSPrivateKeyParameters real;
    public final Map treeCache = new HashMap();

    public LmsPrivateKey(LMSPrivateKeyParameters real) {
        this.real = real;
    }
}
