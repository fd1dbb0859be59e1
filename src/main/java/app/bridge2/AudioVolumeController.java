package app.bridge2;

import android.content.Context;
import android.media.AudioManager;

import app.intrinsics.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import scheduling.DispatcherContext;
import app.task.MapUtils;
import app.ui.compose.IoDispatcher;
import app.ui.compose.IoDispatchers;

import kotlin.Pair;

public final class AudioVolumeController {
    public final IoDispatcher dispatcher;
    public final Context context;
    public final AudioManager audioManager;
    // Setting keys mapped to their AudioManager stream types.
    public static final Object STREAMS_BY_KEY;

    static {
        STREAMS_BY_KEY = MapUtils.mapOf(new Pair[]{new Pair("volume_music", AudioManager.STREAM_MUSIC), new Pair("volume_ring", AudioManager.STREAM_RING), new Pair("volume_alarm", AudioManager.STREAM_ALARM), new Pair("volume_notification", AudioManager.STREAM_NOTIFICATION)});
    }

    public AudioVolumeController(Context context) {
        CoroutineContext scheduler = IoDispatchers.DEFAULT;
        IoDispatcher ioDispatcher = DispatcherContext.INSTANCE;
        Intrinsics.checkNotNullParameter("dispatcher", ioDispatcher);
        this.dispatcher = ioDispatcher;
        // Holding the application context keeps this controller from pinning an Activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        this.context = applicationContext;
        // getSystemService can return null, so audioManager may be null.
        this.audioManager = applicationContext.getSystemService(AudioManager.class);
    }
}
