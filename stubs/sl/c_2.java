/** Stands for sl.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sl;

public class c_2 {
}
