package pairing;

import adb.Curve25519;
import adb.CurvePoint;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The adb package's value suppliers, one class for several lambdas, the case picked by kind (the
 * shrinker's grouping). Worked out from their callers:
 * 10 - TimeoutGate.clock: the current wall-clock time in milliseconds, as PairingClock gives it;
 * 13 - Curve25519.basePoints: the edwards25519 base point B (y = 4/5, x even);
 * 14 - PairingKeyExchange.baseG: SPAKE2's M point, the mask the pairing client (SPAKE2 role
 *      alice, "adb pair client") adds to its message;
 * 15 - PairingKeyExchange.baseH: SPAKE2's N point, the server's mask, removed from its message.
 * M and N are the points BoringSSL's SPAKE2 uses: the first encoding reached by hashing the seed
 * "edwards25519 point generation seed (M)" (or "(N)") with SHA-256, and hashing again, until it
 * decodes to a curve point. Cases 8 (SocketTransport's pairing identity), 11 and 12
 * (TimeoutGate's ApprovalCoordinator suppliers) are not worked out yet and say so.
 */
public final class ValueSupplier implements app.callbacks.ValueSupplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 10:
                return Long.valueOf(System.currentTimeMillis());
            case 13: {
                BigInteger y = BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(Curve25519.prime)).mod(Curve25519.prime);
                return new CurvePoint(Curve25519.recoverX(y, false), y);
            }
            case 14:
                return generatedPoint("edwards25519 point generation seed (M)");
            case 15:
                return generatedPoint("edwards25519 point generation seed (N)");
            default:
                throw new UnsupportedOperationException("pairing supplier case " + this.kind + " is not worked out");
        }
    }

    /** SHA-256 of the seed, re-hashed until the digest decodes as an edwards25519 point. */
    static CurvePoint generatedPoint(String seed) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] candidate = sha256.digest(seed.getBytes(StandardCharsets.US_ASCII));
            CurvePoint point;
            while ((point = Curve25519.decodePoint(candidate)) == null) {
                candidate = sha256.digest(candidate);
            }
            return point;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
