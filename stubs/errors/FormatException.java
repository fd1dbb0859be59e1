/** Stands for the checked format error that Play services FIDO's merged base class ac_2 declares on b() (stand-in). */
package errors;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
