/** Stands for fm.ActionSpec, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fm;

/** The GL program holder app.llm.ModelTuning draws a texture with (it is one, as it casts it). */
public class ActionSpec extends CheckpointStore {
}
