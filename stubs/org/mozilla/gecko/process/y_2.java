/** Stands for org.mozilla.gecko.process.y_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.process;

public class y_2 {
}
