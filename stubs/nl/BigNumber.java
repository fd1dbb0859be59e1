/** Stands for nl.BigNumber, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package nl;

public class BigNumber {
    public BigNumber() {
    }

    /** The value's magnitude (SortComparator kind 5 compares its bit length). */
    public java.math.BigInteger magnitude;
}
