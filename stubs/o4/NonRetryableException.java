/** Stands for o4.NonRetryableException (stand-in: members as the code names them; behaviour not reproduced). */
package o4;

public class NonRetryableException {
}
