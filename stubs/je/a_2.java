/** Stands for Kotlin's CharRange (stand-in: a = first, s = last). */
package je;

public class a_2 {
    public final char a;
    public final char s;

    public a_2(char first, char last) {
        this.a = first;
        this.s = last;
    }

    public boolean contains(char c) {
        return a <= c && c <= s;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a && ((a_2) other).s == s;
    }

    @Override
    public int hashCode() {
        return 31 * a + s;
    }

    @Override
    public String toString() {
        return a + ".." + s;
    }
}
