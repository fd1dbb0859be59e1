/** Stands for Play services' Transport.UnsupportedTransportException (checked; thrown by Transport.fromString for an unknown transport). */
package fidotransport;

public class UnsupportedTransportException extends Exception {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
