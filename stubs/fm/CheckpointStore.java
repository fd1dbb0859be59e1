/** Stands for fm.CheckpointStore (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class CheckpointStore {
}
