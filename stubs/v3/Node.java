/** Stands for v3.Node (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class Node {
}
