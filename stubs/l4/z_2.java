/** Stands for l4.z_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l4;

public interface z_2 {
}
