/** Stands for e.ClickHandler (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class ClickHandler {
}
