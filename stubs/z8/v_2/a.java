/** Stands for z8.v_2.a, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package z8.v_2;

public class a {
}
