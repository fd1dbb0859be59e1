/** Stands for androidx.media3.exoplayer.w0_2, an R8-renamed media3 ExoPlayer class known only as SharedUtils.requireNonNullReceiver's parameter (stand-in: no members are called). */
package androidx.media3.exoplayer;

public class w0_2 {
}
