/** Stands for a7.z_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class z_2 {
}
