/** Stands for OkHttp's Address (stand-in: only the target URL, h, that the connection pool reads). */
package uh;

public class a_2 {
    /** url: the address's HttpUrl. */
    public final l_2 h;

    public a_2(l_2 url) {
        this.h = url;
    }

    /** Two addresses are the same when they name the same URL (what a pooled connection is shared by). */
    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).h.h.equals(this.h.h);
    }

    @Override
    public int hashCode() {
        return this.h.h.hashCode();
    }
}
