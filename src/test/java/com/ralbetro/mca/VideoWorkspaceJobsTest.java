package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The VIDEO_WORKSPACE tab's jobs (issue 43), each from MainActivity's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoWorkspaceJobsTest {
    private ProxySelector saved;

    /** Only the loopback is reached: every other host (the model download's fixed hosts) goes to a closed loopback port. */
    @Before
    public void loopbackOnly() {
        saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void restore() {
        ProxySelector.setDefault(saved);
    }

    static AppDriver openVideoTab() {
        AppDriver app = AppDriver.start();
        MainViewModel viewModel = ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
        // The chat menu's navigation (MainChatAction 7 -> onNavigate = MainActivity's selectTab, ModelActionDispatcher 15).
        GenerationSupport.openSection(viewModel, LoadState.VIDEO_WORKSPACE);
        app.idle(1500);
        return app;
    }

    @Test
    public void theTabOpens() {
        AppDriver app = openVideoTab();
        System.out.println(app.screenText());
        assertTrue(app.screenText(), app.screenText().contains("导入 ComfyUI（API 格式）"));
    }
}
