/** Stands for b4.Slot, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b4;

public class Slot {
}
