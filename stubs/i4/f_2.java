/** Stands for i4.f_2, an R8-renamed class of androidx.lifecycle (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package i4;

public class f_2 {
}
