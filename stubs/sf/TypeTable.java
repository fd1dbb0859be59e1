/** Stands for sf.TypeTable (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class TypeTable {
}
