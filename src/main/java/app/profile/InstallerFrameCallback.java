/*
 * A Choreographer frame callback with two modes, chosen by which constructor built it. In mode 0
 * it holds a Context, and on the next frame it schedules an InstallerTask on the main looper to
 * run 5000 to 5999 ms later. In mode 1 it holds a Runnable and runs it directly on that frame.
 */
package app.profile;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class InstallerFrameCallback implements Choreographer.FrameCallback {


  /**
   * Holds a Context when kind is 0 and a Runnable otherwise, so doFrame must read kind before
   * casting it.
   */
  public final Object target;

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0: {
                Context context = (Context)this.target;
                // On API 28 and later, Handler.createAsync makes the posted messages asynchronous,
                // so synchronization barriers on the main looper do not hold them back.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Start the install task after a random delay between 5000 and 5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1)) + 5000;
                handler.postDelayed(new InstallerTask(context, 0),delay);
                return;
            }
            // Any kind other than 0 treats target as a Runnable; only the Runnable constructor
            // sets such a kind (1).
            default:
                ((Runnable) this.target).run();
        }
    }

    public final int kind;

    public InstallerFrameCallback(Runnable runnable) {
        this.kind = 1;
        this.target = runnable;
    }

    /**
     * Only the context is kept; the task started from doFrame gets just this Context.
     */
    public InstallerFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 0;
        this.target = context;
    }

}
