/** Stands for fm.ActionSpec (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class ActionSpec {
}
