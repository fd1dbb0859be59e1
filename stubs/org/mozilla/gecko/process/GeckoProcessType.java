/** Stands for org.mozilla.gecko.process.GeckoProcessType (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko.process;

public class GeckoProcessType {
}
