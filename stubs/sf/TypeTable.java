/** Stands for sf.TypeTable, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package sf;

public class TypeTable {
}
