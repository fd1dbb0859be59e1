/** Stands for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name.Name) under its short name (stand-in: a = the name, e = identifier, c = asString). */
package xf;

public final class e_2 implements Comparable<e_2> {
    public final String a;
    public final boolean special;

    private e_2(String name, boolean special) {
        this.a = name;
        this.special = special;
    }

    /** An ordinary identifier. */
    public static e_2 e(String name) {
        if (name.startsWith("<")) {
            throw new IllegalArgumentException("Not an identifier: " + name);
        }
        return new e_2(name, false);
    }

    /** A special name such as "&lt;init&gt;". */
    public static e_2 special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new e_2(name, true);
    }

    /** The identifier text (Request.target.name). */
    public String getName() {
        return a;
    }

    public String c() {
        return a;
    }

    /** asString() under its long name. */
    public String asString() {
        return a;
    }

    /** asString() under its second short name. */
    public String b() {
        return a;
    }

    public String getIdentifier() {
        if (special) {
            throw new IllegalStateException("not an identifier: " + this);
        }
        return a;
    }

    @Override
    public int compareTo(e_2 other) {
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).special == special && ((e_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return a;
    }
}
