/** Stands for kotlin-reflect's FqName under its short name (stand-in: a = the unsafe form, b = parent, c = ROOT). */
package xf;

public final class c_2 {
    public static final c_2 c = new c_2("");

    public final d_2 a;

    public c_2(String fqName) {
        this.a = new d_2(fqName);
    }

    /** FqName(FqNameUnsafe). */
    public c_2(d_2 unsafe) {
        this.a = unsafe;
    }

    public c_2 b() {
        return new c_2(a.parent().a);
    }

    public c_2 child(e_2 name) {
        return new c_2(a.c() ? name.a : a.a + '.' + name.a);
    }

    public e_2 shortName() {
        return a.g();
    }

    public String asString() {
        return a.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
