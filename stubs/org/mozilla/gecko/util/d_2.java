/** Stands for org.mozilla.gecko.util.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.util;

public class d_2 {
}
