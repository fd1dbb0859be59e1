/** Stands for nl.i_2 (stand-in: members as the code names them; behaviour not reproduced). */
package nl;

public class i_2 {
}
