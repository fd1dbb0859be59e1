package com.ralbetro.mca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.imageengine.ModelDownloader;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * MNN bundles installed from the MODELS page: a recommended MNN bundle's components downloaded from the hub
 * into one bundle folder, and a bundle's ZIP imported. The hub's fixed hosts are reached on a loopback server through
 * the app's shared HTTP client (ModelDownloader.httpClient), as DownloadJobsTest does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ModelsMnnJobsTest {
    /** The text-only MNN chat bundle's files (ModelSupport.defaultFileSpecs), each a few bytes. */
    private static final String[] BUNDLE = {"llm.mnn", "llm.mnn.weight", "llm_config.json", "config.json", "tokenizer.txt"};

    private static HttpServer hub;
    private static OkHttpClient shared;

    /** A ModelScope-like hub: the repository MNN/gemma-4-E2B-it-MNN lists the bundle's files and serves each. */
    @BeforeClass
    public static void startHub() throws Exception {
        hub = AppDriver.serve("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/v1/models/MNN/gemma-4-E2B-it-MNN/repo/files")) {
                StringBuilder files = new StringBuilder();
                for (String name : BUNDLE) {
                    files.append(files.length() == 0 ? "" : ",").append("{\"Path\":\"").append(name).append("\",\"Size\":")
                            .append(name.length()).append('}');
                }
                AppDriver.reply(exchange, 200, "application/json", "{\"Code\":200,\"Data\":{\"Files\":[" + files + "]}}");
            } else {
                AppDriver.reply(exchange, 200, "application/octet-stream", path.substring(path.lastIndexOf('/') + 1));
            }
        });
        int port = hub.getAddress().getPort();
        shared = ModelDownloader.httpClient;
        ModelDownloader.httpClient = shared.newBuilder().addInterceptor(chain -> {
            HttpUrl loop = chain.request().url().newBuilder().scheme("http").host("127.0.0.1").port(port).build();
            return chain.proceed(chain.request().newBuilder().url(loop).build());
        }).build();
    }

    @AfterClass
    public static void stopHub() {
        ModelDownloader.httpClient = shared;
        hub.stop(0);
    }

    private static File storeRoot() {
        return new app.models.ModelIndex(RuntimeEnvironment.getApplication()).managedRoot();
    }

    /** M4/M5: an MNN recommendation's 文件 lists its bundle's components; each 下载 puts one into the bundle's folder. */
    @Test
    public void aRecommendedMnnBundleIsDownloadedIntoItsFolderAndListed() {
        AppDriver app = AppDriver.start();
        GenerationSupport.openSection(app.activity.getActiveSession(), LoadState.MODELS);
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=获取文件", 5000));
        int n = 0;
        for (String line : app.screenText().split("\n")) {
            if (line.startsWith("Gemma 4 E2B IT MNN · ")) {
                break;
            }
            n += line.equals("文件") ? 1 : 0;
        }
        app.click(n + "|=文件");
        assertNotNull(app.screenText(), app.await("tokenizer.txt · 13", 5000));
        for (int i = 0; i < BUNDLE.length; i++) {
            app.click(i + "|=下载");
            app.idle(300);
        }
        assertNotNull(app.screenText(), app.await("gemma-4-E2B-it · gemma-4-E2B-it-MNN · 60 B", 15000));
        assertTrue(new File(storeRoot(), "gemma-4-E2B-it-MNN/llm.mnn.weight").isFile());
    }

    /** The MODELS page's 导入本地推理引擎 answered with a folder holding a ZIP with [entries] under one top folder. */
    private static AppDriver importZip(String name, String... entries) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + name);
        folder.mkdirs();
        File zip = new File(folder, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry("export/" + entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return importFolder(folder);
    }

    /** The MODELS page's 导入本地推理引擎 answered with [folder]. */
    private static AppDriver importFolder(File folder) {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        assertNotNull(app.screenText(), app.await("=模型管理", 5000));
        app.click("=模型管理");
        assertNotNull("the MODELS page:\n" + app.screenText(), app.await("=导入本地推理引擎", 5000));
        app.click("=导入本地推理引擎");
        return app.pick(SkillFolderImportJobsTest.folder(folder));
    }

    /** M18: a bundle's ZIP is unpacked into its own folder of the model store and listed. */
    @Test
    public void anMnnBundleZipIsUnpackedIntoTheStoreAndListed() throws Exception {
        AppDriver app = importZip("loop-chat-mnn.zip", BUNDLE);
        assertNotNull(app.screenText(), app.await("loop-chat · loop-chat-mnn · 60 B", 15000));
        assertTrue(new File(storeRoot(), "loop-chat-mnn/tokenizer.txt").isFile());
        assertFalse(new File(storeRoot(), "loop-chat-mnn.zip").exists());
    }

    /** M18: a picked MNN model folder (the unpacked bundle, with a README) is copied as its bundle into the store and listed. */
    @Test
    public void anMnnBundleFolderIsCopiedIntoTheStoreAndListed() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "folder-chat-mnn");
        folder.mkdirs();
        for (String name : new String[] {"llm.mnn", "llm.mnn.weight", "llm_config.json", "config.json", "tokenizer.txt", "README.md"}) {
            java.nio.file.Files.write(new File(folder, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        AppDriver app = importFolder(folder);
        assertNotNull(app.screenText(), app.await("folder-chat · folder-chat-mnn · 69 B", 15000));
        assertTrue(new File(storeRoot(), "folder-chat-mnn/README.md").isFile());
    }

    /** A ZIP that holds no complete bundle is refused with the bundle check's words and leaves nothing behind. */
    @Test
    public void aZipWithoutACompleteBundleIsRefused() throws Exception {
        AppDriver app = importZip("half.zip", "llm.mnn", "config.json");
        assertNotNull(app.screenText(), app.await(
                "导入失败：MNN chat LLM bundle is blocked: missing llm.mnn.weight, llm_config.json, tokenizer.", 15000));
        assertFalse(new File(storeRoot(), "half").exists());
    }
}
