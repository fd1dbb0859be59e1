/** Stands for kotlin-reflect's descriptor Name (load.java structure names) under the name naming.Payload (stand-in: a name string, equal by text and specialness). */
package naming;

public final class Payload implements Comparable<Payload> {
    private final String name;
    private final boolean special;
    /** The name's text under the field name app.util.DescriptorComparator reads (Name.getIdentifier()). */
    public final String identifier;

    private Payload(String name, boolean special) {
        this.name = name;
        this.special = special;
        this.identifier = name;
    }

    /** A plain identifier name. */
    public static Payload identifier(String name) {
        return new Payload(name, false);
    }

    /** A special name, written in angle brackets (e.g. "<init>"). */
    public static Payload special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new Payload(name, true);
    }

    public String asString() {
        return name;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public int compareTo(Payload other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload that = (Payload) other;
        return special == that.special && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
