/*
 * Loads or creates the device's RSA identity and wraps it in a GcmCipher, prepares the client side
 * of a SPAKE2 pairing exchange on Curve25519 from a password, and reads framed ADB messages from a
 * stream. Key loading and generation run under GcmCipher.lock, so two callers in one process
 * cannot both generate and write a key at the same time. readPacket reads a 24-byte header,
 * validates it into an AdbPacketHeader, and then reads and checks the payload. It reports bad data
 * as ParseResult values, while I/O errors from the stream propagate as IOException.
 */
package adb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;

public final class AdbKeys {
    public static final AdbKeys INSTANCE = new AdbKeys();
    public static final support.IndexedSupplier lock = new support.IndexedSupplier(15);
    public static final AdbKeys instance = new AdbKeys();

    /**
     * Returns a cipher over the pair in privateKeyFile if that pair loads. Otherwise it makes a
     * new 2048-bit RSA pair, writes the private key in PKCS#8 encoding and narrows the file's
     * permissions. Write and permission errors are caught and passed to ResultUtils.toFailure, and
     * the new pair is returned either way.
     */
    public static GcmCipher loadOrGenerateKey(File privateKeyFile) throws NoSuchAlgorithmException {
        synchronized (GcmCipher.lock) {
            KeyPair existing = loadKeyPair(privateKeyFile);
            if (existing != null) {
                return new GcmCipher(existing);
            }

            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair generated = generator.generateKeyPair();
            try {
                File parent = privateKeyFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // Only the private key is stored, because loadKeyPair rebuilds the public half
                // from the modulus and public exponent of the CRT key.
                byte[] encoded = generated.getPrivate().getEncoded();
                files.FileIO.writeBytes(privateKeyFile, encoded);
            } catch (Throwable e10) {
                results.ResultUtils.toFailure(e10);
            }

            // restrict the key file to its owner
            try {
                // The permission is first cleared for everyone and then granted to the owner only,
                // which leaves read and write for the owner alone. In the reverse order the clear
                // would also remove the owner's grant.
                privateKeyFile.setReadable(false, false);
                privateKeyFile.setReadable(true, true);
                privateKeyFile.setWritable(false, false);
                privateKeyFile.setWritable(true, true);
            } catch (Throwable e11) {
                results.ResultUtils.toFailure(e11);
            }

            return new GcmCipher(generated);
        }
    }

    /**
     * The device's ADB key kept in identityDir (FileTask's kinds 3 and 5: the directory that
     * PairingStorage and AdbPairConnection are given): the pair in its "adbkey" file, made and
     * saved there by loadOrGenerateKey when none can be loaded.
     */
    public static AdbKeyMaterial load(File identityDir) throws NoSuchAlgorithmException {
        return new AdbKeyMaterial(loadOrGenerateKey(new File(identityDir, "adbkey")).getKeyPair());
    }

    /**
     * Yields null instead of a pair when the path is not a regular file, the file is empty, the
     * bytes are not a PKCS#8 RSA key, the key is not a CRT key, or the public key cannot be
     * rebuilt. Errors thrown while parsing go through ResultUtils.toFailure, and a ResultFailure
     * maps to null.
     */
    public static KeyPair loadKeyPair(File privateKeyFile) {
        Object failure;
        try {
            if (!privateKeyFile.isFile()) {
                return null;
            }

            byte[] encoded = files.FileIO.readBytes(privateKeyFile);
            if (encoded.length == 0) {
                return null;
            }

            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(encoded));

            RSAPrivateCrtKey privateCrt = privateKey instanceof RSAPrivateCrtKey ? (RSAPrivateCrtKey)privateKey : null;
            RSAPublicKey publicKey;
            if (privateCrt == null) {
                publicKey = null;
            } else {
                Object derived;
                try {
                    PublicKey candidate = KeyFactory.getInstance("RSA")
                            .generatePublic(new RSAPublicKeySpec(privateCrt.getModulus(), privateCrt.getPublicExponent()));
                    derived = candidate instanceof RSAPublicKey ? (RSAPublicKey)candidate : null;
                } catch (Throwable e10) {
                    derived = results.ResultUtils.toFailure(e10);
                }
                publicKey = (RSAPublicKey)(derived instanceof core.ResultFailure ? null : derived);
            }

            return publicKey == null ? null : new KeyPair(publicKey, privateKey);
        } catch (Throwable th2) {
            failure = results.ResultUtils.toFailure(th2);
        }
        return failure instanceof core.ResultFailure ? null : (KeyPair)failure;
    }

    /**
     * Returns copies of the fixed client and server labels together with two scalars that are
     * multiples of 8: a random ephemeral scalar, and a password scalar taken from the SHA-512 of
     * the password. An empty password is rejected before any work is done.
     */
    public static PairingKeyExchange createSpake2(byte[] password, SecureRandom random) throws NoSuchAlgorithmException {
        byte[] myName = PairingKeyExchange.clientLabel;
        byte[] theirName = PairingKeyExchange.serverLabel;
        if (password.length == 0) {
            throw new IllegalArgumentException("SPAKE2 password must not be empty");
        }
        byte[] seed = new byte[64];
        random.nextBytes(seed);
        // The 64 random bytes reduced modulo the order are below 2^253, and multiplying by 8
        // clears the low three bits. The overflow check rejects the rare reduced value of 2^252 or
        // more, whose product would need 256 bits.
        BigInteger ephemeral = Curve25519.bytesToScalar(Curve25519.reduceScalar(seed)).multiply(BigInteger.valueOf(8L));
        if (ephemeral.bitLength() > 255) {
            throw new IllegalArgumentException("ephemeral scalar overflow");
        }
        byte[] passwordHash = MessageDigest.getInstance("SHA-512").digest(password);
        byte[] myNameCopy = Arrays.copyOf(myName, myName.length);
        byte[] theirNameCopy = Arrays.copyOf(theirName, theirName.length);
        if (passwordHash.length != 64) {
            throw new IllegalArgumentException("password hash must be 64 bytes");
        }
        BigInteger passwordScalar = Curve25519.bytesToScalar(Curve25519.reduceScalar(passwordHash));
        // add multiples of the group order so that the scalar becomes divisible by eight
        BigInteger step = Curve25519.order;
        // The order is 5 mod 8, so adding order flips bit 0, adding 2·order flips bit 1 and adding
        // 4·order flips bit 2, and none of these disturbs a lower bit already cleared. For
        // example, a scalar that is 1 mod 8 becomes 6 mod 8 after adding order and then 0 mod 8
        // after adding 2·order. Its value modulo order stays the same throughout.
        for (int bit = 0; bit < 3; bit++) {
            if (passwordScalar.testBit(bit)) {
                passwordScalar = passwordScalar.add(step);
            }
            step = step.shiftLeft(1);
        }
        if (passwordScalar.testBit(0) || passwordScalar.testBit(1) || passwordScalar.testBit(2)) {
            throw new IllegalStateException("password scalar must be a multiple of eight");
        }
        return new PairingKeyExchange(myNameCopy, theirNameCopy, ephemeral, passwordScalar, passwordHash);
    }

    /**
     * Reads a 24-byte header of six little-endian ints, then its payload. End of stream before the
     * first header byte yields EmptyFrame. A partial header or payload, bad magic, a length
     * outside 0..4096, or a nonzero check field that differs from the payload's byte sum yields
     * StreamFailure.
     */
    public ParseResult readPacket(InputStream source) throws IOException {
        byte[] header = new byte[24];
        int filled = 0;
        // A read may return fewer bytes than asked for, so reading repeats until all 24 bytes are
        // in; only end of stream stops it early.
        while (filled < 24) {
            int read = source.read(header, filled, 24 - filled);
            if (read < 0) {
                return filled == 0 ? EmptyFrame.INSTANCE : new StreamFailure(FrameError.TRUNCATED_HEADER);
            }
            filled += read;
        }

        AdbPacketHeader parsed = new AdbPacketHeader(
                bytes.ByteUtils.readIntLittleEndian(0, header),
                bytes.ByteUtils.readIntLittleEndian(4, header),
                bytes.ByteUtils.readIntLittleEndian(8, header),
                bytes.ByteUtils.readIntLittleEndian(12, header),
                bytes.ByteUtils.readIntLittleEndian(16, header),
                bytes.ByteUtils.readIntLittleEndian(20, header)
        );
        // payloadLength is signed, so a header field above 2^31−1 reads as negative and is
        // rejected as BAD_LENGTH. The magic check comes first: command 1 needs magic −2
        // (0xFFFFFFFE).
        int payloadLength = parsed.payloadLength;
        // the magic field must be the bitwise complement of the command
        FrameError headerError = parsed.magic != ~parsed.command
                ? FrameError.BAD_MAGIC
                : (payloadLength >= 0 && payloadLength <= 4096 ? null : FrameError.BAD_LENGTH);

        Object headerResult = headerError == null
                ? new Ok(parsed)
                : new Failure(headerError);

        if (headerResult instanceof Ok) {
            AdbPacketHeader packetHeader = ((Ok)headerResult).header;
            // The buffer is allocated only after the length check has passed, so it never exceeds
            // 4096 bytes, whatever the header claims.
            byte[] payload = new byte[packetHeader.payloadLength];
            int read = 0;
            while (read < payload.length) {
                int bytesRead = source.read(payload, read, payload.length - read);
                if (bytesRead < 0) {
                    return new StreamFailure(FrameError.TRUNCATED_PAYLOAD);
                }
                read += bytesRead;
            }

            // For an empty payload the check field in the header is never compared.
            if (payload.length != 0) {
                // The check is the plain sum of the payload bytes taken as unsigned values; for
                // example, bytes 0x01 and 0xFF sum to 256. A header value of 0 skips the
                // comparison.
                int checksum = 0;
                if (payload.length > 0) {
                    for (byte b : payload) {
                        checksum += b & 0xFF;
                    }
                }
                if (packetHeader.payloadCrc32 != 0 && checksum != packetHeader.payloadCrc32) {
                    return new StreamFailure(FrameError.BAD_CRC);
                }
            }
            return new AdbMessageOk(packetHeader, payload);
        }

        // A header rejected for bad magic or bad length becomes a StreamFailure with that error,
        // and no payload bytes are read.
        if (headerResult instanceof Failure) {
            return new StreamFailure(((Failure)headerResult).error);
        }

        if (headerResult.equals(TruncatedHeader.INSTANCE)) {
            return new StreamFailure(FrameError.TRUNCATED_HEADER);
        }

        throw new androidx.media3.exoplayer.q0(false);
    }

    /**
     * Writes the low width bytes of value into target from offset onward, least significant first,
     * skipping BigInteger's leading sign byte. Higher bytes beyond width are dropped, and target
     * bytes past the value's length are left as they were. For example, 0x0102 with width 4 sets
     * target[offset] to 0x02 and target[offset+1] to 0x01, and leaves the next two unchanged.
     */
    public static final void copyLittleEndian(byte[] target, int offset, BigInteger value, int width) {
        byte[] source = value.toByteArray();
        int start = source.length > 1 && source[0] == 0 ? 1 : 0;
        int size = Math.min(source.length - start, width);
        for (int index = 0; index < size; index++) {
            target[offset + index] = source[source.length - 1 - index];
        }
    }
}
