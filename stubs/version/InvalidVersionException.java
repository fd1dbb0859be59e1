/** Stands for Play services FIDO's ProtocolVersion.UnsupportedProtocolException (stand-in: a checked exception naming the version). */
package version;

public class InvalidVersionException extends Exception {
    public InvalidVersionException(String version) {
        super("Protocol version " + version + " not supported");
    }
}
