/** Stands for h7.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package h7;

public class p_2 {
}
