/** Stands for BouncyCastle's SLHDSAParameters under the name keyparams.SlhDsaParams (hands on to org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters; engine.securityLength() is n, the hash length in bytes). */
package keyparams;

import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters;

public final class SlhDsaParams {
    public final SLHDSAParameters real;
    public final String name;
    public final Engine engine;

    public SlhDsaParams(SLHDSAParameters real) {
        this.real = real;
        this.name = real.getName();
        this.engine = new Engine(securityLengthOf(name));
    }

    /** n from the parameter set's name: 16 for the 128 sets, 24 for 192, 32 for 256. */
    private static int securityLengthOf(String name) {
        if (name.contains("128")) {
            return 16;
        }
        if (name.contains("192")) {
            return 24;
        }
        return 32;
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
