package adb;

import pairing.ValueSupplier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.inference.l7_2;

public final class PairingKeyExchange
{
    public final static nd.p_2 baseG;
    public final static nd.p_2 baseH;
    public final static byte[] clientLabel;
    public final static byte[] serverLabel;
    public final byte[] localId;
    public final byte[] peerId;
    public final BigInteger localScalar;
    public final BigInteger peerScalar;
    public final byte[] extraInfo;
    public final byte[] publicKeyBytes;
    
    static {
        baseG = l7_2.e0(new ValueSupplier(14));
        baseH = l7_2.e0(new ValueSupplier(15));
        final Charset ascii = ah.a_2.d;
        final byte[] bytes = "adb pair client\u0000".getBytes(ascii);
        ee.l_2.h("getBytes(...)", bytes);
        clientLabel = bytes;
        final byte[] bytes2 = "adb pair server\u0000".getBytes(ascii);
        ee.l_2.h("getBytes(...)", bytes2);
        serverLabel = bytes2;
    }
    
    public PairingKeyExchange(final byte[] localId, final byte[] peerId, final BigInteger localScalar, final BigInteger peerScalar, final byte[] extraInfo) {
        this.localId = localId;
        this.peerId = peerId;
        this.localScalar = localScalar;
        this.peerScalar = peerScalar;
        this.extraInfo = extraInfo;
        this.publicKeyBytes = Curve25519.encodePoint(Curve25519.add2(Curve25519.multiply2(localScalar, (CurvePoint)Curve25519.basePoints.getValue()), Curve25519.multiply2(peerScalar, (CurvePoint)PairingKeyExchange.baseG.getValue())));
    }

    // writes the array preceded by its length as 8 little-endian bytes
    public static final void writeLengthPrefixed(final ByteArrayOutputStream byteArrayOutputStream, final byte[] array) throws IOException {
        final int length = array.length;
        if (length >= 0) {
            final long n = length;
            final byte[] b = new byte[8];
            for (int i = 0; i < 8; ++i) {
                b[i] = (byte)(n >>> i * 8 & 0xFFL);
            }
            byteArrayOutputStream.write(b);
            byteArrayOutputStream.write(array);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final byte[] deriveSharedKey(final byte[] array) throws IOException, NoSuchAlgorithmException {
        if (array.length != 32) {
            return null;
        }
        final CurvePoint decodePoint = Curve25519.decodePoint(array);
        if (decodePoint == null) {
            return null;
        }
        final CurvePoint multiply2 = Curve25519.multiply2(this.peerScalar, (CurvePoint)PairingKeyExchange.baseH.getValue());
        ee.l_2.i("right", multiply2);
        final BigInteger mod = Curve25519.prime.subtract(multiply2.x).mod(Curve25519.prime);
        ee.l_2.h("mod(...)", mod);
        final BigInteger y = multiply2.y;
        final CurvePoint shared = Curve25519.multiply2(this.localScalar, Curve25519.add2(decodePoint, new CurvePoint(mod, y)));
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeLengthPrefixed(stream, this.localId);
        writeLengthPrefixed(stream, this.peerId);
        writeLengthPrefixed(stream, this.publicKeyBytes);
        writeLengthPrefixed(stream, array);
        writeLengthPrefixed(stream, Curve25519.encodePoint(shared));
        writeLengthPrefixed(stream, this.extraInfo);
        return MessageDigest.getInstance("SHA-512").digest(stream.toByteArray());
    }
}
