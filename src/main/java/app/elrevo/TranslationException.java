/*
 * Checked exception that carries only a message and no cause.
 */
package app.elrevo;

public final class TranslationException extends Exception {

    public TranslationException(String message) {
        super(message);
    }
}
