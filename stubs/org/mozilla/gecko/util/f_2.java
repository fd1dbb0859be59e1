/** Stands for org.mozilla.gecko.util.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.util;

public class f_2 {
}
