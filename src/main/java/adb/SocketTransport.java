/*
 * Each connect call builds a socket from the factory, runs a KeyExportHandshake over it with an
 * identity fetched fresh from the supplier, and wraps the socket, the TLS connection and the
 * exported key in a PairingChannel. One SecureRandom is shared by all connections.
 */
package adb;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import pairing.ValueSupplier;
import transport.TransportLambdas;

/**
 * Opens the pairing connection: a TCP socket from {@link #socketFactory}, then a TLS handshake with
 * the identity from {@link #identitySupplier}, whose exported keying material comes back with the
 * channel.
 */
public final class SocketTransport {

  public final de.a_2 identitySupplier;

  public final SecureRandom random;

  public final de.n_2 socketFactory;

  public SocketTransport() {
    identitySupplier = new ValueSupplier(8);
    random = new SecureRandom();
    socketFactory = new TransportLambdas(7);
  }

  /** Connects to {@code host:port} with a 5000 ms timeout and completes the TLS handshake; the
   *  socket is closed if any step fails. */
  public PairingChannel connect(int port, String host) throws IOException {
    // The 5000 ms timeout is passed as an int. This call sits outside the try, so a failure here
    // leaves no socket to close.
    Socket socket = (Socket) socketFactory.invoke(new InetSocketAddress(host, port), (int) 5000L);
    try {
      ml.c0_2 tls = new ml.c0_2(socket.getInputStream(), socket.getOutputStream());
      KeyExportHandshake handshake = new KeyExportHandshake(new pl.f_2(random), (PairingIdentity) identitySupplier.b());
      tls.a0(handshake);
      byte[] exporterKey;
      if (handshake.exporterDone) {
        exporterKey = handshake.exporterKey;
      } else {
        exporterKey = null;
      }
      // A handshake that finished without exporting material, or that exported null, fails here
      // and the socket is closed.
      if (exporterKey == null) throw new IllegalStateException("no exporter material after handshake");
      return new PairingChannel(socket, tls, exporterKey);
    } catch (Throwable t) {
      try {
        socket.close();
      } catch (Throwable closeError) {
        // Errors from close are absorbed, so the original failure is the one that propagates.
        a.a_2.s(closeError);
      }
      throw t;
    }
  }
}
