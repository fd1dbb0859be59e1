/** Stands for v3.l1_2, an R8-renamed class of androidx.core (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v3;

public class l1_2 {

    public Object a;
}
