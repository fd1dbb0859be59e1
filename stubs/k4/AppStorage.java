/** Stands for lifecycle's CloseableCoroutineScope under a second name (hands on to k4.a_2). */
package k4;

import kotlin.coroutines.CoroutineContext;

public class AppStorage extends a_2 {

    public AppStorage(CoroutineContext context) {
        super(context);
    }
}
