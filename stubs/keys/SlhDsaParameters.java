/** Stands for BouncyCastle's SLHDSAParameters under the name keys.SlhDsaParameters (wraps org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters; the FIPS 205 sizes of the set, and engineProvider.create() makes its sphincs.SlhDsaEngine). */
package keys;

import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAParameters;
import sphincs.SlhDsaEngine;

public class SlhDsaParameters {
    public final SLHDSAParameters real;
    public final String name;
    /** n, h, d, a, k of FIPS 205 table 2. */
    public final int n;
    public final int h;
    public final int d;
    public final int a;
    public final int k;
    public final boolean sha2;
    public final EngineProvider engineProvider;

    public SlhDsaParameters(SLHDSAParameters real) {
        this.real = real;
        this.name = real.getName();
        this.sha2 = name.startsWith("sha2");
        boolean fast = name.contains("f");
        if (name.contains("128")) {
            n = 16; h = fast ? 66 : 63; d = fast ? 22 : 7; a = fast ? 6 : 12; k = fast ? 33 : 14;
        } else if (name.contains("192")) {
            n = 24; h = fast ? 66 : 63; d = fast ? 22 : 7; a = fast ? 8 : 14; k = fast ? 33 : 17;
        } else {
            n = 32; h = fast ? 68 : 64; d = fast ? 17 : 8; a = fast ? 9 : 14; k = fast ? 35 : 22;
        }
        this.engineProvider = new EngineProvider();
    }

    /** Makes a fresh engine of this parameter set. */
    public final class EngineProvider {
        public SlhDsaEngine create() {
            return SlhDsaEngine.create(sha2, n, d, a, k, h);
        }
    }
}
