/*
 * Turns both Spatializer state-change events into one Runnable call. The new boolean and the
 * Spatializer are ignored, so the callback has to query the current state itself.
 */
package media.spatial;

import android.media.Spatializer;

public final class SpatializerStateListener
		implements Spatializer.OnSpatializerStateChangedListener {

	public final Runnable isCallback;

	public SpatializerStateListener(Runnable callback) {
		this.isCallback = callback;
	}


	@Override
	public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {

		isCallback.run();
	}

	@Override
	public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {

		isCallback.run();
	}
}
