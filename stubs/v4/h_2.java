/** Stands for media3 exoplayer's LoudnessCodecController.LoudnessParameterUpdater under its short name (a = DEFAULT, which keeps the parameters as they are). */
package v4;

import android.os.Bundle;

public interface h_2 {
    h_2 a = parameters -> parameters;

    Bundle onLoudnessParameterUpdate(Bundle parameters);
}
