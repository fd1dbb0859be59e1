package x9;

/**
 * A named entry and its kind. Worked out from TextualInversionFileMapper, its one user: case 9
 * labels it as "name (KIND)" from a.a and b.name(), case 10 reads the name a.a alone.
 */
public final class e1_2 {
    public final Name a;
    public final Enum<?> b;

    public e1_2(Name a, Enum<?> b) {
        this.a = a;
        this.b = b;
    }

    /** The entry's name, read as a.a. */
    public static final class Name {
        public final String a;

        public Name(String a) {
            this.a = a;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof Name && java.util.Objects.equals(this.a, ((Name) other).a));
        }

        @Override
        public final int hashCode() {
            return this.a == null ? 0 : this.a.hashCode();
        }

        @Override
        public final String toString() {
            return "Name(a=" + this.a + ")";
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e1_2)) {
            return false;
        }
        e1_2 that = (e1_2) other;
        return java.util.Objects.equals(this.a, that.a) && this.b == that.b;
    }

    @Override
    public final int hashCode() {
        return (java.util.Objects.hashCode(this.a) * 31) + java.util.Objects.hashCode(this.b);
    }

    @Override
    public final String toString() {
        return "e1_2(a=" + this.a + ", b=" + this.b + ")";
    }
}
