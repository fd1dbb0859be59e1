/** Stands for Kotlin's UByte, an unsigned byte (stand-in value class: toString prints 0..255). */
package nd;

public final class r_2 implements Comparable<r_2> {
    public final byte a;

    public r_2(byte data) {
        this.a = data;
    }

    @Override
    public int compareTo(r_2 other) {
        return Integer.compare(a & 0xff, other.a & 0xff);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(a);
    }

    @Override
    public String toString() {
        return String.valueOf(a & 0xff);
    }
}
