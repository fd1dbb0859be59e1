package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Listing a cloud provider's models: where the list is asked for and how its answer is read. */
@RunWith(RobolectricTestRunner.class)
public class ModelListApiTest {
    private static CloudApiConfig config(String baseUrl, ProviderProtocol imageFormat) {
        return new CloudApiConfig(true, ApiProtocol.OPENAI_COMPATIBLE, "p", "P", baseUrl, "", "m", false, false, false,
                false, imageFormat, "", "", "", 0);
    }

    @Test
    public void theModelsUrlFollowsTheBaseUrl() {
        assertEquals("https://api.example.com/v1/models",
                ModelListApi.modelsUrl(config(" https://api.example.com/v1/ ", ProviderProtocol.OPENAI_IMAGES)));
        assertEquals("https://api.example.com/v1/models",
                ModelListApi.modelsUrl(config("https://api.example.com/v1/models", ProviderProtocol.OPENAI_IMAGES)));
        assertEquals("https://dashscope.example.com/compatible-mode/v1/models",
                ModelListApi.modelsUrl(config("https://dashscope.example.com", ProviderProtocol.DASHSCOPE_IMAGE)));
        assertNull(ModelListApi.modelsUrl(config("  ", ProviderProtocol.OPENAI_IMAGES)));
    }

    @Test
    public void theAnswerIsReadFromDataThenModelsWithoutRepeats() {
        assertEquals(Arrays.asList("a", "b", "c"),
                ModelListApi.parseModels("{\"data\":[{\"id\":\"a\"},{\"id\":\"b\"},{\"id\":\"\"}],\"models\":[\"b\",\" c \"]}"));
        assertEquals(Arrays.asList("qwen-max"), ModelListApi.parseModels(" qwen-max "));
        assertThrows(IllegalStateException.class, () -> ModelListApi.parseModels("{\"data\":[]}"));
        assertEquals("bad key", ModelListApi.summarizeError("{\"error\":{\"message\":\"bad key\"}}"));
        assertEquals("quota", ModelListApi.summarizeError("{\"message\":\"quota\"}"));
    }
}
