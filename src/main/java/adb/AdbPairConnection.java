/*
 * Runs the host side of an ADB connection handshake over a socket and moves a volatile state and
 * failure pair between NOT_CONFIGURED, AWAITING_PAIRING, CONNECTED and FAILED. performHandshake
 * drives the exchange: sendMessage frames each outgoing message, readMessage turns
 * AdbKeys.INSTANCE.readPacket output into ReadResult cases, and markFailed records why a step
 * stopped. The socket streams must already be in their fields before the handshake runs; if a
 * stream is null, reads report closed and sends return false. disconnect closes the streams under
 * the lock and resets the state, and two static helpers build ShellResult values.
 */
package adb;

import binary.ByteWriter;
import com.ralbetro.mca.FileTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.Signature;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdbPairConnection
{
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final FileTask context;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final long pairTimeoutMs;
    public final int maxPayloadBytes;
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;
    public Socket socket;
    public InputStream socketInput;
    public OutputStream socketOutput;
    /**
     * The handshake and disconnect write these two without the lock. volatile makes each single
     * write visible to other threads, but state and failure are still set as two separate writes.
     */
    public volatile ConnectionState state;
    public volatile AuthState failure;
    /**
     * In this class only closeStreams takes this lock; stream reads and writes do not.
     */
    public final Object lock;
    public final AtomicInteger sequence;

    /**
     * Timeouts are in milliseconds: 5 s to connect, 10 s per read and 15 s for pairing.
     * maxPayloadBytes is 262144 (256 KiB), which is separate from the 4096-byte limit that
     * sendMessage enforces.
     */
    public AdbPairConnection(File identityDir) {
        FileTask context = new FileTask(identityDir, 5);
        kh.e_2 defaultScheduler = dh.m0_2.a;
        kh.d_2 io = kh.d_2.X;
        ee.l_2.i("io", io);
        this.context = context;
        this.connectTimeoutMs = 5000;
        this.readTimeoutMs = 10000;
        this.pairTimeoutMs = 15000L;
        this.maxPayloadBytes = 262144;
        this.ioDispatcher = io;
        this.state = ConnectionState.NOT_CONFIGURED;
        this.lock = new Object();
        this.sequence = new AtomicInteger(1);
    }

    // 1314410051 is the "CNXN" command, 1213486401 the "AUTH" command
    public static final boolean performHandshake(final AdbPairConnection connection) {
        final byte[] bytes = "host::".getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        // If the first CNXN cannot be written, the state becomes FAILED with HANDSHAKE_FAILED
        // before anything is read.
        if (!connection.sendMessage(1314410051, 16777216, 4096, od.l_2.e1(bytes, new byte[] { 0 }))) {
            connection.markFailed(AuthState.HANDSHAKE_FAILED);
            return false;
        }
        // These flags track progress across AUTH token requests. The first token is answered with
        // a signature, the second with the public key, and later tokens are ignored while waiting.
        // The loop ends on a CNXN reply, on a read that times out, closes or errors, on an
        // unexpected command, or on a failed signing or send step.
        int signatureSent = 0;
        int publicKeySent = 0;
        while (true) {
            final ReadResult result = connection.readMessage();
            if (result.equals(ReadTimedOut.INSTANCE)) {
                final AuthState timeout = AuthState.TIMEOUT;
                // After the public key has been sent, the state stays AWAITING_PAIRING instead of
                // FAILED and only failure is set. A caller can then tell this case apart from a
                // timeout before the key was offered.
                if (connection.state == ConnectionState.AWAITING_PAIRING) {
                    connection.failure = AuthState.PAIRING_REQUIRED;
                }
                else {
                    connection.markFailed(timeout);
                }
                return false;
            }
            if (result.equals(ReadClosed.INSTANCE)) {
                final AuthState handshakeFailed = AuthState.HANDSHAKE_FAILED;
                // This follows the same rule as the timeout case: a close while awaiting pairing
                // reports PAIRING_REQUIRED, and any other close reports HANDSHAKE_FAILED.
                if (connection.state == ConnectionState.AWAITING_PAIRING) {
                    connection.failure = AuthState.PAIRING_REQUIRED;
                }
                else {
                    connection.markFailed(handshakeFailed);
                }
                return false;
            }
            if (result instanceof ReadError) {
                connection.markFailed(AuthState.PROTOCOL_ERROR);
                return false;
            }
            // readMessage returns only the four ReadResult cases handled above, so this throw is
            // reached only if a new case appears without handling here.
            if (!(result instanceof ReadMessage)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            final ReadMessage message = (ReadMessage)result;
            final AdbPacketHeader header = message.header;
            final int command = header.command;
            byte[] signature = null;
            AdbKeyMaterial key = null;
            if (command != 1213486401) {
                // A CNXN reply ends the handshake with success. It also clears any
                // PAIRING_REQUIRED failure left over from an earlier key offer.
                if (command == 1314410051) {
                    connection.state = ConnectionState.CONNECTED;
                    connection.failure = null;
                    return true;
                }
                connection.markFailed(AuthState.PROTOCOL_ERROR);
                return false;
            }
            // only token requests are expected from the device
            if (header.arg0 != 1) {
                connection.markFailed(AuthState.PROTOCOL_ERROR);
                return false;
            }
            // On the first token request the token is signed as a SHA-1 digest with RSA using the
            // stored key and sent back as AUTH type 2.
            if (signatureSent == 0) {
                final byte[] token = message.payload;
                AdbKeyMaterial signingKey;
                try {
                    // If getting the key material throws, the state is marked HANDSHAKE_FAILED and
                    // signature stays null, so control falls through to the final return false.
                    signingKey = (AdbKeyMaterial)connection.context.b();
                }
                catch (Exception e) {
                    connection.markFailed(AuthState.HANDSHAKE_FAILED);
                    signingKey = null;
                }
                if (signingKey != null) {
                    Object signed;
                    try {
                        final Signature instance = Signature.getInstance("NONEwithRSA");
                        instance.initSign(signingKey.keyPair.getPrivate());
                        // SHA-1 DigestInfo prefix; the token itself is already the digest
                        instance.update(new byte[] { 0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14 });
                        instance.update(token);
                        signed = instance.sign();
                    }
                    catch (Throwable e) {
                        signed = a.a_2.s(e);
                    }
                    // The catch path does not yield a byte[] directly. A result of type nd.m_2 is
                    // replaced by an empty array, and an empty signature marks HANDSHAKE_FAILED,
                    // so nothing is sent.
                    final byte[] empty = new byte[0];
                    if (signed instanceof nd.m_2) {
                        signed = empty;
                    }
                    final byte[] signedBytes = (byte[])signed;
                    if (signedBytes.length == 0) {
                        connection.markFailed(AuthState.HANDSHAKE_FAILED);
                    }
                    else {
                        signature = signedBytes;
                    }
                }
                if (signature != null) {
                    // A successful send sets signatureSent, so a second token request takes the
                    // public-key branch instead of signing again.
                    if (connection.sendMessage(1213486401, 2, 0, signature)) {
                        signatureSent = 1;
                        continue;
                    }
                    connection.markFailed(AuthState.HANDSHAKE_FAILED);
                }
            }
            else {
                // the public key was already offered; keep waiting for the user to accept it
                if (publicKeySent != 0) {
                    continue;
                }
                try {
                    key = (AdbKeyMaterial)connection.context.b();
                }
                catch (Exception e) {
                    connection.markFailed(AuthState.HANDSHAKE_FAILED);
                }
                if (key != null) {
                    // The public key text is sent with a trailing NUL and encoded with ah.a_2.a.
                    // The state then moves to AWAITING_PAIRING, with failure set to
                    // PAIRING_REQUIRED while the loop waits for the next message.
                    final byte[] publicKey = key.publicKeyString().concat("\0").getBytes(ah.a_2.a);
                    ee.l_2.h("getBytes(...)", publicKey);
                    if (connection.sendMessage(1213486401, 3, 0, publicKey)) {
                        connection.state = ConnectionState.AWAITING_PAIRING;
                        connection.failure = AuthState.PAIRING_REQUIRED;
                        publicKeySent = 1;
                        continue;
                    }
                    connection.markFailed(AuthState.HANDSHAKE_FAILED);
                }
            }
            // This is reached when key lookup, signing or a send in the token branches did not
            // succeed.
            return false;
        }
    }

    /**
     * The connection argument is ignored. The result has exit code -1, empty stdout and stderr,
     * incomplete set to false, and carries only the reason.
     */
    public static final ShellResult failureResult(final AdbPairConnection connection, final AuthState reason) {
        return new ShellResult(-1, "", "", reason, false);
    }

    /**
     * The whole buffer is decoded with ah.a_2.a into stdout, with exit code 0. stderr is always
     * empty and reason is null, and the incomplete flag is passed through unchanged.
     */
    public static final ShellResult successResult(final AdbPairConnection connection, final ByteArrayOutputStream stream, final boolean incomplete) {
        final byte[] bytes = stream.toByteArray();
        ee.l_2.h("toByteArray(...)", bytes);
        final Charset charset = ah.a_2.a;
        final String output = new String(bytes, charset);
        return new ShellResult(0, output, "", null, incomplete);
    }

    /**
     * Streams are closed first and the state is reset after, so anyone reading state sees
     * NOT_CONFIGURED only once the socket fields are cleared.
     */
    public final void disconnect() {
        closeStreams();
        this.state = ConnectionState.NOT_CONFIGURED;
        this.failure = null;
    }

    public final void closeStreams() {
        synchronized (this.lock) {
            // Each close has its own try, so a failure closing the input still lets the output and
            // socket close. The fields are nulled afterwards, which makes readMessage report
            // ReadClosed and sendMessage return false.
            try {
                final InputStream input = this.socketInput;
                if (input != null) {
                    input.close();
                }
            }
            catch (Throwable e) {
                a.a_2.s(e);
            }
            try {
                final OutputStream output = this.socketOutput;
                if (output != null) {
                    output.close();
                }
            }
            catch (Throwable e) {
                a.a_2.s(e);
            }
            try {
                final Socket socket = this.socket;
                if (socket != null) {
                    socket.close();
                }
            }
            catch (Throwable e) {
                a.a_2.s(e);
            }
            this.socketInput = null;
            this.socketOutput = null;
            this.socket = null;
        }
    }

    public final void markFailed(final AuthState reason) {
        this.state = ConnectionState.FAILED;
        this.failure = reason;
    }

    /**
     * Maps parser results to ReadResult. AdbMessageOk becomes ReadMessage and StreamFailure
     * becomes ReadError. An EmptyFrame or a null input becomes ReadClosed, and any other
     * ParseResult throws.
     */
    public final ReadResult readMessage() {
        final InputStream input = this.socketInput;
        ReadResult result = ReadClosed.INSTANCE;
        try {
            if (input != null) {
                final ParseResult parsed = AdbKeys.INSTANCE.readPacket(input);
                if (parsed instanceof AdbMessageOk) {
                    return new ReadMessage(((AdbMessageOk)parsed).header, ((AdbMessageOk)parsed).payload);
                }
                if (!parsed.equals(EmptyFrame.INSTANCE)) {
                    if (!(parsed instanceof StreamFailure)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    return new ReadError(((StreamFailure)parsed).error);
                }
            }
            return result;
        }
        catch (SocketTimeoutException e) {
            result = ReadTimedOut.INSTANCE;
        }
        catch (IOException e) {
            // any other read failure counts as a closed connection
        }
        return result;
    }

    // frame: command, arg0, arg1, payload length, payload byte sum, inverted command, payload
    public final boolean sendMessage(final int command, final int arg0, final int arg1, final byte[] payload) {
        Object encoded;
        // Payloads over 4096 bytes are never sent. A ProtocolFailure is built instead, and the
        // method returns false without touching the stream.
        if (payload.length > 4096) {
            final FrameError error = FrameError.TRUNCATED_HEADER;
            encoded = new ProtocolFailure();
        }
        else {
            // The header is 24 bytes holding six ints, so a 7-byte payload gives a 31-byte frame
            // with 7 stored at offset 12 and the payload copied from offset 24.
            final byte[] frame = new byte[payload.length + 24];
            ByteWriter.putInt(frame, 0, command);
            ByteWriter.putInt(frame, 4, arg0);
            ByteWriter.putInt(frame, 8, arg1);
            ByteWriter.putInt(frame, 12, payload.length);
            final int length = payload.length;
            int checksum;
            if (length <= 0) {
                checksum = 0;
            }
            else {
                // The device checks the unsigned sum of the payload's bytes, as readPacket does.
                checksum = 0;
                // Masking with 0xFF adds each byte as a value from 0 to 255. For example, bytes
                // 0xFF and 0x01 sum to 256, where signed bytes would sum to 0. The largest sum is
                // 4096 × 255 = 1,044,480, so the int cannot overflow.
                for (int i = 0; i < length; i++) {
                    checksum += payload[i] & 0xFF;
                }
            }
            ByteWriter.putInt(frame, 16, checksum);
            // The sixth field is the bitwise complement of the command; for example, ~1314410051
            // is -1314410052.
            ByteWriter.putInt(frame, 20, ~command);
            System.arraycopy(payload, 0, frame, 24, payload.length);
            encoded = new RawMessage(frame);
        }
        if (encoded instanceof RawMessage) {
            final byte[] bytes = ((RawMessage)encoded).bytes;
            final OutputStream output = this.socketOutput;
            // A null output stream, as after closeStreams, and a failed write both return false.
            // The caller then decides what failure state to record.
            if (output != null) {
                try {
                    output.write(bytes);
                    output.flush();
                    return true;
                }
                catch (IOException e) {
                    return false;
                }
            }
        }
        else if (!(encoded instanceof ProtocolFailure)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        return false;
    }
}
