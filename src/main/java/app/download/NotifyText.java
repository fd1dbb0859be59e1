/*
 * Wraps one text string; equality goes through ee.l_2.e on the text, hashCode is the text's own
 * hash, and toString joins Notify(text= and ) around it with StringFormatter.concat.
 */
package app.download;

import app.runtime3.StringFormatter;

public final class NotifyText {
    public final String text;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyText)) {
            return false;
        }
        NotifyText that = (NotifyText) other;
        return ee.l_2.e(this.text, that.text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public NotifyText(String text) {
        this.text = text;
    }

    public String toString() {
        return StringFormatter.concat("Notify(text=", this.text, ")");
    }
}
