package app.dispatch2;

import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.callbacks.UnaryFunction;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * One-argument lambdas the shrinker merged, picked by kind. Worked out from their callers:
 * <ul>
 * <li>16: PackageStore.readScripts walks the scripts directory and hands each script file here;
 * it is stored under its path relative to the root ('/'-separated) with its UTF-8 text, the form
 * writeStagedPackage writes them from;</li>
 * <li>23: WebViewSupport's custom-view overlay factory: the remembered frame layout that holds the
 * page's full-screen view;</li>
 * <li>29: BundleReport's DisposableEffect on the lifecycle owner: each ON_RESUME bumps the refresh
 * counter that keys the permission grants, so they are read again after the user comes back from
 * the settings; the observer is removed when the effect leaves.</li>
 * </ul>
 */
public final class SwitchLambda implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 16: {
                Path root = (Path) this.first;
                Path file = (Path) value;
                String key = root.relativize(file).toString().replace('\\', '/');
                try {
                    ((Map) this.second).put(key, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return nd.a0_2.a;
            }
            case 23:
                ee.l_2.i("it", value);
                return (FrameLayout) this.first;
            case 29: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                androidx.compose.runtime.o2_2 refreshCounter = (androidx.compose.runtime.o2_2) this.second;
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        refreshCounter.h(refreshCounter.g() + 1);
                    }
                };
                owner.getLifecycle().addObserver(observer);
                return (androidx.compose.runtime.c0_2) () -> owner.getLifecycle().removeObserver(observer);
            }
            default:
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
