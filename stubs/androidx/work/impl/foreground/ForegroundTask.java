/** Stands for androidx.work.impl.foreground.ForegroundTask (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.work.impl.foreground;

public class ForegroundTask {
}
