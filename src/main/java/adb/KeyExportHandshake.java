/*
 * TLS client handshake that, when k1 runs, derives 64 bytes of keying material from the session
 * parameters with an empty export context. SocketTransport passes it to the TLS connection and
 * then takes exporterKey as the result only if exporterDone is set, failing when the key is still
 * null.
 */
package adb;

import callbacks.SharedCallbacks;
import java.io.IOException;

/**
 * TLS client for the pairing channel. Once the handshake completes it exports 64 bytes of keying
 * material into {@link #exporterKey} and sets {@link #exporterDone}.
 */
public final class KeyExportHandshake extends ml.h_2 {
  public byte[] exporterKey;
  public boolean exporterDone;
  public final PairingIdentity identity;
  public final pl.f_2 crypto;

  public KeyExportHandshake(pl.f_2 crypto, PairingIdentity identity) {
    super(crypto, 4);
    this.identity = identity;
    this.crypto = crypto;
  }

  @Override
  public final ml.q_2[] c1() {
    return new ml.q_2[]{ml.q_2.g};
  }

  @Override
  public final void k1() {
    // exporterDone is set before any check, so if a check below throws, exporterDone stays true
    // while exporterKey stays null, and SocketTransport rejects that case.
    exporterDone = true;
    ml.b0_2 context = X;
    // The export context is always empty, so its length check is made for length 0.
    boolean contextFits = ml.v0_2.a0(0);
    byte[] exportContext = new byte[0];
    ml.v_2 parameters = context.c();
    if (parameters == null) {
      throw new IllegalStateException("Export of key material unavailable before handshake completion");
    }
    if (!parameters.z) {
      throw new IllegalStateException("Export of key material requires extended_master_secret");
    }
    byte[] material;
    // ml.v0_2.W on parameters.N picks the path. One path expands parameters.n with the label
    // "exporter" and emptyHash under the hash parameters.h. The other uses parameters.p with a
    // seed built from both randoms, a two-byte length and the context.
    if (ml.v0_2.W(parameters.N)) {
      androidx.compose.runtime.i2_2 exporterSecret = (androidx.compose.runtime.i2_2) parameters.n;
      if (exporterSecret == null) {
        throw new IllegalStateException("Export of key material only available from notifyHandshakeComplete()");
      }
      int prfHash = parameters.h;
      if (!contextFits) {
        throw new IllegalArgumentException("'context' must have length less than 2^16 (or be null)");
      }
      try {
        byte[] emptyHash = context.a.s(prfHash).a();
        ml.v_2 current = context.c();
        material = ((androidx.compose.runtime.i2_2) nl.i_2.e(prfHash, 64, ml.v0_2.u(current.h, current.i, exporterSecret, "", emptyHash), "exporter", emptyHash)).S0();
      } catch (IOException e1) {
        throw new RuntimeException(e1);
      }
    } else {
      byte[] clientRandom = parameters.s;
      byte[] serverRandom = parameters.t;
      if (!contextFits) {
        throw new IllegalArgumentException("'context' must have length less than 2^16 (or be null)");
      }
      byte[] contextLength = new byte[2];
      ml.v0_2.L0(contextLength, 0, 0);
      byte[] seed = r7.c_2.n(clientRandom, serverRandom, contextLength, exportContext);
      androidx.compose.runtime.i2_2 masterSecret = (androidx.compose.runtime.i2_2) parameters.p;
      if (masterSecret == null) {
        throw new IllegalStateException("Export of key material only available from notifyHandshakeComplete()");
      }
      material = masterSecret.P0(parameters.g, 64, "", seed).S0();
    }
    exporterKey = material;
  }

  @Override
  public final SharedCallbacks t1() {
    return new SharedCallbacks(this, 29);
  }
}
