/** Stands for BouncyCastle's SLHDSASigner state (keys, randomness and the message prefix 0 || |ctx| || ctx) under the name signers.SlhDsaSigner; the signing itself is done by its caller over sphincs.* (hands on to org.bouncycastle.pqc.crypto.slhdsa key parameters). */
package signers;

import java.security.SecureRandom;

import keys.SlhDsaParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.ParametersWithContext;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.slhdsa.SLHDSAPublicKeyParameters;

public class SlhDsaSigner {
    public PrivateKey privateKey;
    public PublicKey publicKey;
    /** null: deterministic signing (opt_rand = PK.seed). */
    public SecureRandom random;
    public byte[] optRand;
    public byte[] skSeed;
    public byte[] skPrf;
    public byte[] pkSeed;
    public byte[] pkRoot;
    /** 0, |ctx|, ctx. */
    public byte[] messagePrefix;

    public SlhDsaSigner() {
    }

    public void init(boolean forSigning, CipherParameters params) {
        byte[] context = new byte[0];
        if (params instanceof ParametersWithContext) {
            ParametersWithContext withContext = (ParametersWithContext) params;
            context = withContext.getContext();
            params = withContext.getParameters();
            if (context.length > 255) {
                throw new IllegalArgumentException("context too long");
            }
        }
        messagePrefix = new byte[2 + context.length];
        messagePrefix[1] = (byte) context.length;
        System.arraycopy(context, 0, messagePrefix, 2, context.length);
        if (forSigning) {
            if (params instanceof ParametersWithRandom) {
                random = ((ParametersWithRandom) params).getRandom();
                params = ((ParametersWithRandom) params).getParameters();
            } else {
                random = null;
            }
            SLHDSAPrivateKeyParameters key = (SLHDSAPrivateKeyParameters) unwrap(params);
            privateKey = new PrivateKey(key);
            publicKey = privateKey.publicPart;
            skSeed = key.getSeed();
            skPrf = key.getPrf();
            pkSeed = key.getPublicSeed();
            pkRoot = key.getRoot();
            optRand = new byte[skSeed.length];
        } else {
            SLHDSAPublicKeyParameters key = (SLHDSAPublicKeyParameters) unwrap(params);
            privateKey = null;
            publicKey = new PublicKey(new SlhDsaParameters(key.getParameters()), key.getSeed(), key.getRoot());
            pkSeed = key.getSeed();
            pkRoot = key.getRoot();
        }
    }

    private static Object unwrap(Object params) {
        if (params instanceof keyparams.SlhDsaPrivateKey) {
            return ((keyparams.SlhDsaPrivateKey) params).real;
        }
        return params;
    }

    /** The public half: parameter set, PK.seed, PK.root. */
    public static final class PublicKey {
        public final SlhDsaParameters parameters;
        public final byte[] seed;
        public final byte[] root;

        public PublicKey(SlhDsaParameters parameters, byte[] seed, byte[] root) {
            this.parameters = parameters;
            this.seed = seed;
            this.root = root;
        }
    }

    /** The private key: parameter set, SK.seed, SK.prf and its public half. */
    public static final class PrivateKey {
        public final SlhDsaParameters parameters;
        public final byte[] seed;
        public final byte[] prf;
        public final PublicKey publicPart;

        PrivateKey(SLHDSAPrivateKeyParameters key) {
            this.parameters = new SlhDsaParameters(key.getParameters());
            this.seed = key.getSeed();
            this.prf = key.getPrf();
            this.publicPart = new PublicKey(parameters, key.getPublicSeed(), key.getRoot());
        }

        /** A copy of one of the key's byte strings. */
        public byte[] copyBytes(byte[] bytes) {
            return bytes.clone();
        }
    }
}
