/** Stands for w7.c_2, an R8-renamed class of Google Play services (the API client; BaseGmsClient, common.internal.a_2, extends it) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package w7;

public class c_2 {
}
