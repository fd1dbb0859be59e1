/** Stands for z8.v0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package z8;

public class v0_2 {
}
