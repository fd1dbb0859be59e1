package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The SETTINGS tab's update download, install and release page (issue 44), alone in its class: the intents it starts are
 * seen on the application of the JVM's first app start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsUpdateJobsTest {

    /**
     * A loopback HTTPS server standing for GitHub (handler answers), its key made by the JDK's keytool for github.com
     * and api.github.com; the app's update client reaches it as those hosts (its sockets connect to the loopback port)
     * and trusts that key. The URLs stay GitHub's, so the app's guards see them as they are.
     */
    static com.sun.net.httpserver.HttpsServer routeGitHubToLoopback(AppDriver app, com.sun.net.httpserver.HttpHandler handler) throws Exception {
        File store = new File(app.activity.getCacheDir(), "github.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "gh", "-keyalg", "RSA",
                "-dname", "CN=github.com", "-ext", "SAN=dns:github.com,dns:api.github.com", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").redirectErrorStream(true).start();
        assertEquals(0, keytool.waitFor());
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (java.io.InputStream in = new java.io.FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret".toCharArray());
        javax.net.ssl.SSLContext serverTls = javax.net.ssl.SSLContext.getInstance("TLS");
        serverTls.init(keyManagers.getKeyManagers(), null, null);
        com.sun.net.httpserver.HttpsServer server = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(serverTls));
        server.createContext("/", handler);
        server.start();
        int port = server.getAddress().getPort();
        javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        javax.net.ssl.X509TrustManager trustManager = (javax.net.ssl.X509TrustManager) trust.getTrustManagers()[0];
        javax.net.ssl.SSLContext clientTls = javax.net.ssl.SSLContext.getInstance("TLS");
        clientTls.init(null, new javax.net.ssl.TrustManager[]{trustManager}, null);
        javax.net.SocketFactory sockets = new javax.net.SocketFactory() {
            @Override
            public java.net.Socket createSocket() {
                return new java.net.Socket() {
                    @Override
                    public void connect(java.net.SocketAddress address, int timeout) throws java.io.IOException {
                        super.connect(new InetSocketAddress("127.0.0.1", port), timeout);
                    }
                };
            }

            @Override
            public java.net.Socket createSocket(String host, int p) {
                throw new UnsupportedOperationException();
            }

            @Override
            public java.net.Socket createSocket(String host, int p, java.net.InetAddress local, int localPort) {
                throw new UnsupportedOperationException();
            }

            @Override
            public java.net.Socket createSocket(java.net.InetAddress host, int p) {
                throw new UnsupportedOperationException();
            }

            @Override
            public java.net.Socket createSocket(java.net.InetAddress host, int p, java.net.InetAddress local, int localPort) {
                throw new UnsupportedOperationException();
            }
        };
        McaServiceHub hub = SettingsTabsJobsTest.updateHub(app);
        hub.primary = new uh.p_2(((uh.p_2) hub.primary).client.newBuilder().socketFactory(sockets)
                .sslSocketFactory(clientTls.getSocketFactory(), trustManager)
                .dns(host -> java.util.Collections.singletonList(java.net.InetAddress.getLoopbackAddress())).build());
        return server;
    }

    @Test
    public void theUpdateApkIsDownloadedInRangesVerifiedAndHandedToTheSystemInstallerAndTheReleasePageOpens() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).versionName = "1.0.0";
        byte[] apk = new byte[5000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        StringBuilder sha = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(apk)) {
            sha.append(String.format("%02x", b));
        }
        String release = "{\"tag_name\":\"v1.2.0\",\"name\":\"MCA 1.2.0\",\"body\":\"\",\"draft\":false,\"prerelease\":false,"
                + "\"html_url\":\"https://github.com/example-user/example-repo/releases/tag/v1.2.0\","
                + "\"assets\":[{\"name\":\"mca-1.2.0.apk\",\"size\":" + apk.length + ",\"digest\":\"sha256:" + sha + "\","
                + "\"browser_download_url\":\"https://github.com/example-user/example-repo/releases/download/v1.2.0/mca-1.2.0.apk\"}]}";
        AppDriver app = AppDriver.start();
        com.sun.net.httpserver.HttpsServer server = routeGitHubToLoopback(app, exchange -> {
            byte[] body = release.getBytes(StandardCharsets.UTF_8);
            int status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (exchange.getRequestURI().getPath().endsWith(".apk") && range != null) {
                String[] ends = range.substring("bytes=".length()).split("-");
                int from = Integer.parseInt(ends[0]), to = Integer.parseInt(ends[1]);
                body = java.util.Arrays.copyOfRange(apk, from, to + 1);
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + apk.length);
                status = 206;
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            SettingsTabsJobsTest.open(app, LoadState.SETTINGS).click("=检查更新").await("v1.2.0", 5000);
            app.click("=打开 Release");
            assertEquals("https://github.com/example-user/example-repo/releases/tag/v1.2.0", shadowOf(application).getNextStartedActivity().getDataString());
            app.click("=下载更新").await("下载完成", 8000);
            assertTrue(app.screenText(), app.screenText().contains("下载完成，已通过 SHA-256 校验。"));
            File downloaded = SettingsTabsJobsTest.viewModel(app).updateManager.cachedFile;
            assertEquals(new File(new File(application.getFilesDir(), "updates"), "mca-1.2.0.apk").getCanonicalFile(), downloaded);
            assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(downloaded.toPath())));

            // Not yet allowed to install packages: the system's unknown-sources page for the app.
            app.click("=安装").await("请允许 MCA 安装未知来源应用", 3000);
            assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(application).getNextStartedActivity().getAction());
            shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);
            app.click("=安装").await("已打开系统安装器。", 3000);
            Intent installer = shadowOf(application).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
            assertEquals("content", installer.getData().getScheme());
        } finally {
            server.stop(0);
        }
    }
}
