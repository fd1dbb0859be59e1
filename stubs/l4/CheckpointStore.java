/** Stands for l4.CheckpointStore (stand-in: members as the code names them; behaviour not reproduced). */
package l4;

public class CheckpointStore {
}
