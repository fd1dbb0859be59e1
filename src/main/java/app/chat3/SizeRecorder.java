package app.chat3;

/**
 * ChatScreenContent's height recorders under the name it builds them by: StateSetter2 with the same kinds over the same
 * state - 10 (onSizeChanged of the read-only notice) stores the measured height, the IntSize's low 32 bits; 9 (the
 * input bar's size callback) stores the Int it reports. Neither kind is built elsewhere.
 */
public final class SizeRecorder extends StateSetter2 {
    public SizeRecorder(int kind, androidx.compose.runtime.MutableState heightState) {
        super(kind, heightState);
    }
}
