/*
 * Validates pairing input and runs one SPAKE2 round over an open PairingChannel. abortReason and
 * exchangeSpakeMessage both read the shared cancelled flag, so setting it from another thread
 * stops the flow at the next check. In the exchange, write errors, read errors and unexpected
 * replies come back as null rather than as exceptions.
 */
package adb;

import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client side of adb pairing: validates the pairing input and exchanges SPAKE2 messages over a
 * {@link PairingChannel}.
 */
public final class AdbPairingClient {

  public static volatile byte[] sharedBytes = new byte[0];

  public final SocketTransport transport;

  public final PairingWireAssumptions mdns;

  public final q4.e_2 defaults;

  public final SecureRandom random;

  /** Supplies the current time in milliseconds for the deadline check. */
  public final de.a_2 clock;

  public final AtomicBoolean started = new AtomicBoolean(false);

  public final AtomicBoolean cancelled = new AtomicBoolean(false);

  public AdbPairingClient(SocketTransport transport, PairingWireAssumptions mdns) {
    q4.e_2 defaults = PairingDefaults.DEFAULT;
    SecureRandom random = new SecureRandom();
    PairingClock clock = PairingClock.INSTANCE;
    this.transport = transport;
    this.mdns = mdns;
    this.defaults = defaults;
    this.random = random;
    this.clock = clock;
  }

  /** Checks the host, the port and the six-digit pairing code, and returns the code's bytes. */
  public static byte[] pairingCodeBytes(int port, String host, String code) {
    if (ah.q_2.J0(host)) {
      throw new IllegalArgumentException("host must not be blank");
    }
    // Checks run in the order host, port, length, digits, so the first failing check supplies the
    // message; port 0 and port 65536 are both rejected.
    if (1 > port || port >= 65536) {
      throw new IllegalArgumentException("port must be 1..65535");
    }
    if (code.length() != 6) {
      throw new IllegalArgumentException("pairing code must be six digits");
    }
    for (int index = 0; index < code.length(); index++) {
      char digit = code.charAt(index);
      // ':' is the character after '9', so only ASCII '0' to '9' pass; "12a456" passes the length
      // check and fails at index 2.
      if ('0' > digit || digit >= ':') {
        throw new IllegalArgumentException("pairing code must be numeric");
      }
    }
    return code.getBytes(ah.a_2.d);
  }

  /** Returns why the pairing has to stop now, or {@code null} when it may go on. */
  public final StepKind abortReason(long deadlineMillis) {
    // Cancellation is checked before the deadline, so a cancelled run that is also past its
    // deadline reports CANCELLED.
    if (cancelled.get()) {
      return StepKind.CANCELLED;
    }
    // The comparison is strict: with a deadline of 1000, a time of 1000 still returns null and a
    // time of 1001 returns TIMEOUT.
    if (((Number) clock.b()).longValue() > deadlineMillis) {
      return StepKind.TIMEOUT;
    }
    return null;
  }

  /**
   * Sends one SPAKE2 message behind the 6-byte pairing header and returns the peer's 32-byte SPAKE2
   * reply, or {@code null} when cancelled, on a write or read error, or on any other reply.
   */
  public final byte[] exchangeSpakeMessage(PairingChannel channel, byte[] message) {
    if (!cancelled.get()) {
      Object sent;
      try {
        AdbPairingPacketType type = AdbPairingPacketType.SPAKE2_MSG;
        int length = message.length;
        // An out-of-range message throws inside the try, so it is caught below like a write error.
        if (1 > length || length >= 16385) {
          throw new IllegalArgumentException("payload size must be 1..16384");
        }
        if (message.length != length) {
          String error = "payload size " + message.length + " does not match header " + length;
          throw new IllegalArgumentException(error.toString());
        }
        // The header bytes are version 1, the type code, then the length in four bytes big-endian;
        // a 32-byte message gives length bytes 0, 0, 0, 32.
        byte[] frame = od.l_2.e1(new byte[]{(byte) 1, (byte) type.code, (byte) (length >>> 24 & 0xff),
            (byte) (length >>> 16 & 0xff), (byte) (length >>> 8 & 0xff), (byte) (length & 0xff)}, message);
        OutputStream stream = channel.output;
        stream.write(frame);
        stream.flush();
        sent = nd.a0_2.a;
      } catch (Throwable error) {
        sent = a.a_2.s(error);
      }
      // The reply is read only when the write outcome is not an nd.m_2 value.
      if (!(sent instanceof nd.m_2)) {
        Object received;
        try {
          received = channel.readPairingPacket();
        } catch (Throwable error) {
          received = a.a_2.s(error);
        }
        AdbPairingPacket packet = (AdbPairingPacket) (received instanceof nd.m_2 ? null : received);
        // A reply of any other type, or a payload that is not exactly 32 bytes long, gives null; a
        // 33-byte SPAKE2 reply is one example.
        if (packet != null && packet.header.type == AdbPairingPacketType.SPAKE2_MSG) {
          byte[] payload = packet.payload;
          if (payload.length == 32) {
            return payload;
          }
        }
      }
    }
    return null;
  }

}
