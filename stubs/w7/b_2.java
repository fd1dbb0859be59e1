/** Stands for w7.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package w7;

public interface b_2 {
}
