/*
 * Immutable value wrapping one error text for TextSource; equality compares texts through
 * ee.l_2.e, and the hash and string form are built from that same text.
 */
package app.chat3;

public final class ErrorMessage implements TextSource {
    public final String text;

    public ErrorMessage(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorMessage)) return false;
        ErrorMessage errorMessage = (ErrorMessage) o;
        return ee.l_2.e(this.text, errorMessage.text);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return s.z_2.j("Error(text=", this.text, ")");
    }
}
