/** Stands for e5.e0_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e5;

public class e0_2 {
}
