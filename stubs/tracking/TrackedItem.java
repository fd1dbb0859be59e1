/** Stands for the element type of the 32-slot array that media3 c_2's kind 2 keeps (stand-in: no member is used). */
package tracking;

public class TrackedItem {
}
