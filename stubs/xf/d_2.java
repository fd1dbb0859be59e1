/** Stands for kotlin-reflect's FqNameUnsafe under a short name (stand-in: a = the dotted name, c = isRoot, g = shortName). */
package xf;

public final class d_2 {
    public final String a;

    public d_2(String fqName) {
        this.a = fqName;
    }

    /** FqNameUnsafe(fqName, safe parent, shortName): the dotted name is kept; parent and short name follow from it. */
    public d_2(String fqName, d_2 parent, e_2 shortName) {
        this(fqName);
    }

    /** toSafe(): the same name as an FqName. */
    public c_2 i() {
        return new c_2(this);
    }

    public boolean c() {
        return a.isEmpty();
    }

    public e_2 g() {
        if (c()) {
            return e_2.special("<root>");
        }
        int dot = a.lastIndexOf('.');
        return e_2.e(dot < 0 ? a : a.substring(dot + 1));
    }

    public d_2 parent() {
        if (c()) {
            throw new IllegalStateException("root");
        }
        int dot = a.lastIndexOf('.');
        return new d_2(dot < 0 ? "" : a.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return c() ? "<root>" : a;
    }
}
