/*
 * Static HTTP helpers shared by the remote endpoint code: a JSON UTF-8 media type, bearer
 * authorization, a 3xx status test and a response reader capped at 4 MiB.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;
import ee.Intrinsics;
import app.model.ModelRepository;
import okhttp3.MediaType;
import app.agent6.WorkflowRecipes;

public abstract class RemoteHttp {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        MediaType.Companion companion = MediaType.Companion;
        JSON_MEDIA_TYPE = WorkflowRecipes.parseMediaType("application/json; charset=utf-8").type;
    }

    public static final void applyAuth(ModelRepository modelRepository, String apiKey) {
        // A null key leaves the request without an Authorization header.
        if (apiKey != null) {
            // Line breaks in the key would allow header injection.
            for (int i = 0; i < apiKey.length(); i++) {
                char charAt = apiKey.charAt(i);
                if (charAt == '\r' || charAt == '\n') {
                    throw new IllegalArgumentException("invalid credential");
                }
            }
            modelRepository.replaceValue("Authorization", "Bearer ".concat(apiKey));
        }
    }

    public static final boolean isRedirect(int status) {
        // Covers 300 through 399; e.g. 302 is true and 400 is false.
        return 300 <= status && status < 400;
    }

    public static final byte[] readLimitedBody(InputStream inputStream) throws ServerFailure, IOException {
        Intrinsics.i("input", inputStream);
        // Starts at min(4 MiB, 64 KiB) = 65536 bytes and grows as chunks arrive.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) Math.min(4194304L, 65536L));
        byte[] buffer = new byte[16384];
        long total = 0;
        while (true) {
            // Read errors propagate as IOException; a return of -1 ends the loop.
            int read = inputStream.read(buffer);
            if (read < 0) {
                break;
            }
            total += read;
            // The running long total is checked before writing: 256 full reads of 16384 bytes
            // reach exactly 4194304 and succeed, while one more byte throws ServerFailure.
            if (total > 4194304) {
                throw new ServerFailure("远端响应超过上限");
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.h("toByteArray(...)", byteArray);
        return byteArray;
    }
}
