/*
 * Holds every argument of one NodeGraphScreensKt.PortChip call and, when invoked with a composer,
 * repeats that call with the same values. The incoming changed argument is unboxed and then
 * ignored. The saved changedFlags are used instead.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import ui.ModifierSpec;
import video.model.PortKind;

public final class PlayerScreenLambda implements BinaryFunction {

  public final PortKind content;
  public final k1.i_2 modifier;
  public final long position;
  public final float speed;
  public final String title;
  public final boolean playing;
  public final float volume;
  public final ValueSupplier onRetry;
  public final int changedFlags;


  public PlayerScreenLambda(PortKind content,
      k1.i_2 modifier, long position, float speed, String title, boolean playing, float volume,
      ValueSupplier onRetry, int changedFlags) {
    super();
    this.content = content;
    this.modifier = modifier;
    this.position = position;
    this.speed = speed;
    this.title = title;
    this.playing = playing;
    this.volume = volume;
    this.onRetry = onRetry;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    final Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Sets bit 0 of the saved flags and passes the result through s_2.R before the call. The other
    // bits stay as they were when this lambda was built.
    int updatedFlags = s_2.R(changedFlags | 1);
    NodeGraphScreensKt.PortChip(
        this.content,
        this.modifier,
        this.position,
        this.speed,
        this.title,
        this.playing,
        this.volume,
        this.onRetry,
        composer,
        updatedFlags);
    return Unit.INSTANCE;
  }
}
