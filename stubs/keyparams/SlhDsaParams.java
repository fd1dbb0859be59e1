/** Stands for BouncyCastle's SLHDSAParameters under the name keyparams.SlhDsaParams (extends keys.SlhDsaParameters, the same thing under DispatchHolder's name, over org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters; engine.securityLength() is n, the hash length in bytes). */
package keyparams;

import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters;

public final class SlhDsaParams extends keys.SlhDsaParameters {
    public final Engine engine;

    public SlhDsaParams(SLHDSAParameters real) {
        super(real);
        this.engine = new Engine(n);
    }

    /** The parameter set's engine, as far as the key parser reads it. */
    public static final class Engine {
        private final int n;

        Engine(int n) {
            this.n = n;
        }

        public int securityLength() {
            return n;
        }
    }
}
