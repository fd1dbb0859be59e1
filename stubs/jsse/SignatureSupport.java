/** Stands for BouncyCastle JSSE's SignatureSchemeInfo.PerContext (the locally supported schemes) under the name jsse.SignatureSupport. */
package jsse;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.bouncycastle.tls.SignatureAndHashAlgorithm;

public final class SignatureSupport {
    public final SupportMode mode;
    /** The locally known schemes. */
    public final List entries;

    public SignatureSupport(SupportMode mode, List entries) {
        this.mode = mode;
        this.entries = entries;
    }

    /** The known entries for a peer's signature_algorithms list, in the peer's order; unknown codes are left out. */
    public List toSchemes(Vector signatureAndHashAlgorithms) {
        List result = new ArrayList();
        if (signatureAndHashAlgorithms == null) {
            return result;
        }
        for (Object element : signatureAndHashAlgorithms) {
            int code = org.bouncycastle.tls.SignatureScheme.from((SignatureAndHashAlgorithm) element);
            for (Object candidate : entries) {
                SchemeEntry entry = (SchemeEntry) candidate;
                if (entry.scheme.code == code) {
                    result.add(entry);
                    break;
                }
            }
        }
        return result;
    }
}
