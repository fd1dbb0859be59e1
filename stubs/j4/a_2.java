/** Stands for j4.a_2, an R8-renamed class of androidx.lifecycle (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package j4;

public class a_2 {
}
