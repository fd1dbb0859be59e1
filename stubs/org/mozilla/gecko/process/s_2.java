/** Stands for org.mozilla.gecko.process.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.process;

public class s_2 {
}
