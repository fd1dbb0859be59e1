package media.spatial;

import android.media.AudioAttributes;

/** Builder-method helpers for {@link AudioAttributes.Builder}. */
public abstract class AudioAttributesHelper {

	/// Sets {@link Builder#setIsContentSpatialized(boolean)} to false.
	public static void clearContentSpatialized(AudioAttributes.Builder builder) {
		// False marks the content as not already spatialized, so the platform may still spatialize
		// it.
		builder.setIsContentSpatialized(false);
	}

	/// Sets {@link Builder#setSpatializationBehavior(int)} to 0.
	public static void setNeverSpatialized(AudioAttributes.Builder builder) {
		builder.setSpatializationBehavior(0);
	}
}
