/*
 * Shares two constant sets of directory names, runtimeDirNames and sessionDirNames, as static
 * fields of an abstract holder.
 */
package app.dsh2;

import java.util.Set;

public abstract class ReservedPathNames {
    public static final Set runtimeDirNames = od.l_2.p1(new String[]{"dshroot", "runtime", "dshhome", "bin"});
    public static final Set sessionDirNames = od.l_2.p1(new String[]{"sessions", "sessions-deleted", "attachments", "workspace", "config", "home", "tmp"});
}
