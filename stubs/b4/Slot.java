/** Stands for b4.Slot (stand-in: members as the code names them; behaviour not reproduced). */
package b4;

public class Slot {
}
