/*
 * Wraps a connected socket and its TLS connection, takes the connection's blocking input and
 * output streams once at construction, and reads framed pairing packets from that input.
 * readPairingPacket calls readFully twice: first for a fixed 6-byte header, then, only if the
 * header is valid, for exactly the payload length it declares. close shuts the TLS layer down
 * before closing the socket.
 */
package adb;

import app.runtime3.StringFormatter;
import com.google.android.gms.internal.fido.i3_2;
import core.ResultUtils;
import streams.TlsOutput;
import tls.TlsConnection;
import tls.TlsHandler;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;

/** Reads framed pairing packets from a connected socket. */
public final class PairingChannel implements Closeable {

    public final Socket socket;
    public final TlsConnection connection;
    public final byte[] buffer;
    public final i3_2 input;
    public final TlsOutput output;

    /**
     * Both stream lookups first require a blocking connection; a non-blocking one fails here with
     * IllegalStateException before input or output is set.
     */
    public PairingChannel(Socket socket, TlsConnection connection, byte[] buffer) {
        this.socket = socket;
        this.connection = connection;
        this.buffer = buffer;
        if (!connection.blocking) throw new IllegalStateException("Cannot use InputStream in non-blocking mode! Use offerInput() instead.");
        i3_2 inputStream = connection.inputStream;
        runtime.Intrinsics.h("getInputStream(...)", inputStream);
        this.input = inputStream;
        if (!connection.blocking) throw new IllegalStateException("Cannot use OutputStream in non-blocking mode! Use offerOutput() instead.");
        TlsOutput outputStream = connection.outputStream;
        runtime.Intrinsics.h("getOutputStream(...)", outputStream);
        this.output = outputStream;
    }

    /**
     * Loops because a single read may deliver fewer bytes than asked. For example, with byteCount
     * 6, a read of 4 then a read of 2 fills the array. A negative count means end of stream and
     * raises EOFException with the bytes received so far. A zero or negative byteCount is rejected
     * up front.
     */
    public final byte[] readFully(int byteCount) throws IOException {
        if (byteCount <= 0) throw new IllegalArgumentException(("cannot read " + byteCount + " bytes").toString());
        byte[] bytes = new byte[byteCount];
        int i = 0;
        while (i < byteCount) {
            // Each call asks only for the bytes still missing, written at offset i, so earlier
            // bytes are never overwritten.
            int count = ((TlsHandler) input.s).readApplicationData(bytes, i, byteCount - i);
            if (count < 0) throw new EOFException(StringFormatter.formatIndexed(i, "pairing stream closed after ", " of ", " bytes", byteCount));
            i += count;
        }
        return bytes;
    }

    /**
     * Header layout is byte 0 version, byte 1 packet type, bytes 2 to 5 payload size. Every way
     * the header can fail ends in the same IllegalStateException, with no detail about which check
     * failed.
     */
    public final AdbPairingPacket readPairingPacket() throws IOException {
        byte[] headerBytes = readFully(6);
        AdbPairingPacketHeader header = null;
        if (headerBytes.length == 6) {
            int version = headerBytes[0] & 0xFF;
            if (version == 1) {
                int typeValue = headerBytes[1] & 0xFF;
                // A linear search over the known types; a type byte with no matching value leaves
                // packetType null, so the header is invalid.
                Iterator iterator = AdbPairingPacketType.entries.iterator();
                AdbPairingPacketType packetType = null;
                while (iterator.hasNext()) {
                    AdbPairingPacketType candidate = (AdbPairingPacketType) iterator.next();
                    if (candidate.value == typeValue) {
                        packetType = candidate;
                        break;
                    }
                }
                if (packetType != null) {
                    // Big-endian payload size in bytes 2..5
                    int payloadSize = ((headerBytes[2] & 0xFF) << 24) | ((headerBytes[3] & 0xFF) << 16) | ((headerBytes[4] & 0xFF) << 8) | (headerBytes[5] & 0xFF);
                    // A size byte 2 of 0x80 or more makes the int negative, so the positive check
                    // also rejects those sizes; the upper bound limits the payload allocation to
                    // 16384 bytes.
                    if (payloadSize > 0 && payloadSize <= 16384) {
                        header = new AdbPairingPacketHeader(version, packetType, payloadSize);
                    }
                }
            }
        }
        if (header == null) throw new IllegalStateException("invalid pairing packet header");
        return new AdbPairingPacket(header, readFully(header.payloadSize));
    }

    @Override
    public final void close() {
        // Each step is caught and logged on its own, so the socket is still closed when the TLS
        // shutdown throws, and close itself never throws.
        try {
            connection.shutdown(true);
        } catch (Throwable th) {
            ResultUtils.logFailure(th);
        }
        try {
            socket.close();
        } catch (Throwable th2) {
            ResultUtils.logFailure(th2);
        }
    }
}
