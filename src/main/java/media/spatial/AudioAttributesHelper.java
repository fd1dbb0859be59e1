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

	/// Sets {@link Builder#setSpatializationBehavior(int)} to {@link AudioAttributes#SPATIALIZATION_BEHAVIOR_NEVER}.
	public static void setNeverSpatialized(AudioAttributes.Builder builder) {
		builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
	}
}
