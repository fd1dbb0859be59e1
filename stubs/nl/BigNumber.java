/** Stands for nl.BigNumber (stand-in: members as the code names them; behaviour not reproduced). */
package nl;

public class BigNumber {
    public BigNumber() {
    }

    public static Object magnitude;
}
