/** Stands for p4.f_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package p4;

public class f_2 {

    public Object s_3;
}
