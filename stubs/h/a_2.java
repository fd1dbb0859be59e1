/** Stands for androidx.activity's ActivityResultCallback under its short name (extends the real one; e = onActivityResult). */
package h;

import androidx.activity.result.ActivityResultCallback;

public interface a_2 extends ActivityResultCallback<Object> {

    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
