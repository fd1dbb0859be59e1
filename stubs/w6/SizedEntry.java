/** Stands for w6.SizedEntry (stand-in: members as the code names them; behaviour not reproduced). */
package w6;

public class SizedEntry {
    public SizedEntry() {
    }

    public Object size;
}
