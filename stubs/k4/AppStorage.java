/**
 * Stands for lifecycle's CloseableCoroutineScope under a second name (hands on to k4.a_2). It is also the
 * scope under the app's CoroutineScope names app.storage.AppStorage and data.AppStorage, so the view
 * model's appScope (one of these) fits every wiring parameter that takes the scope by any of them.
 */
package k4;

import kotlin.coroutines.CoroutineContext;

public class AppStorage extends a_2 implements app.storage.AppStorage, data.AppStorage {

    public AppStorage(CoroutineContext context) {
        super(context);
    }
}
