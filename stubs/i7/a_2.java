/** Stands for i7.a_2, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package i7;

public class a_2 {
}
