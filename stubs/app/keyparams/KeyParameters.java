/** Stands for BouncyCastle's XMSS parameter set under the name app.keyparams.KeyParameters (holds an org.bouncycastle.pqc.crypto.xmss.XMSSParameters). */
package app.keyparams;

import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;

public final class KeyParameters {
    public final XMSSParameters parameters;

    public KeyParameters(XMSSParameters parameters) {
        this.parameters = parameters;
    }

    /** Same tree height and same tree digest. */
    public boolean sameAs(KeyParameters other) {
        return parameters.getHeight() == other.parameters.getHeight()
            && parameters.getTreeDigestOID().equals(other.parameters.getTreeDigestOID());
    }
}
