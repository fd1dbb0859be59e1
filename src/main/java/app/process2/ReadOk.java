/*
 * Wraps a successful TerminalRead page as a Verdict. TerminalOwner.readTerminal returns it when
 * the owner's session is found. Equality and hash follow the wrapped page.
 */
package app.process2;

import ee.l_2;

public final class ReadOk implements Verdict {
    public final TerminalRead page;

    public ReadOk(TerminalRead page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReadOk) && l_2.e(this.page, ((ReadOk) obj).page);
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(page=" + this.page + ")";
    }
}
