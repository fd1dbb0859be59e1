/** Stands for androidx.media3.exoplayer.scheduler.FastJsonResponse (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer.scheduler;

public class FastJsonResponse {
}
