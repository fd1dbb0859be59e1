/** Stands for v3.NodeGroup (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class NodeGroup {
}
