/** Stands for cb.g (stand-in: members as the code names them; behaviour not reproduced). */
package cb;

public class g {
}
