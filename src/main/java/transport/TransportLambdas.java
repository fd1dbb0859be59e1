package transport;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The pairing transport's two-argument lambdas, the case picked by kind (the shrinker's grouping).
 * Worked out from SocketTransport, its only caller:
 * 7 - socketFactory: a new TCP socket connected to the address within the timeout in milliseconds
 *     (SocketTransport closes it when a later step fails).
 */
public final class TransportLambdas implements app.callbacks.BinaryFunction {
    public final int kind;

    public TransportLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 7: {
                Socket socket = new Socket();
                try {
                    socket.connect((InetSocketAddress) first, ((Number) second).intValue());
                } catch (IOException e) {
                    try {
                        socket.close();
                    } catch (IOException closeError) {
                        e.addSuppressed(closeError);
                    }
                    // The IOException reaches SocketTransport.connect's callers as it is.
                    throw TransportLambdas.<RuntimeException>sneakyThrow(e);
                }
                return socket;
            }
            default:
                throw new UnsupportedOperationException("transport lambda case " + this.kind + " is not worked out");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
