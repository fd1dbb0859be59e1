/** Stands for BouncyCastle's HSSPrivateKeyParameters under the name keyparams.HssPrivateKey (hands on to org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters). */
package keyparams;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters;

public final class HssPrivateKey implements AsymmetricKey {
    public final HSSPrivateKeyParameters real;
    /** The LMS keys of each level, as LmsPrivateKey. */
    public final List keys;

    private HssPrivateKey(HSSPrivateKeyParameters real, List keys) {
        this.real = real;
        this.keys = keys;
    }

    /** HSSPrivateKeyParameters.getInstance of the encoded key; the levels are read from the same encoding (version 0, levels, index, max index, limited flag, then one LMS key per level). */
    public static HssPrivateKey parse(byte[] encoded) throws IOException {
        HSSPrivateKeyParameters real = HSSPrivateKeyParameters.getInstance(encoded);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(encoded));
        in.readInt();
        int levels = in.readInt();
        in.readLong();
        in.readLong();
        in.readBoolean();
        List keys = new ArrayList();
        for (int i = 0; i < levels; i++) {
            keys.add(new LmsPrivateKey(LMSPrivateKeyParameters.getInstance(in)));
        }
        return new HssPrivateKey(real, keys);
    }
}
