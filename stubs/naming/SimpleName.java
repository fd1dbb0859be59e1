/** Stands for kotlin-reflect's Name under the name naming.SimpleName (guess = Name.guessByFirstCharacter; hands on to the xf.e_2 Name stand-in). */
package naming;

public final class SimpleName {
    public final xf.e_2 name;

    private SimpleName(xf.e_2 name) {
        this.name = name;
    }

    /** A name starting with '<' is special, any other an identifier. */
    public static SimpleName guess(String string) {
        return new SimpleName(string.startsWith("<") ? xf.e_2.special(string) : xf.e_2.e(string));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && name.equals(((SimpleName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
