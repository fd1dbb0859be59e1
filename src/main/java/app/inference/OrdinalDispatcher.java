/*
 * Single-argument function whose branch is fixed by the kind given at construction. Depending on
 * the kind, it reads a text value, prints a byte as hex, matches a cache file name, gives a
 * semantics node a fixed string, reads a media id, stops a video view or returns an iterator. Each
 * branch casts its argument to the type it expects, so an argument of another type throws
 * ClassCastException.
 */
package app.inference;

import android.widget.VideoView;

import ee.l_2;
import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class OrdinalDispatcher implements app.callbacks.UnaryFunction {
    public final int kind;

    public OrdinalDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        // Any kind outside 0 to 16 falls through to the default branch, which returns whether the
        // argument is null.
        switch (this.kind) {
            case 0:
                l_2.i("it", (Text) obj);
                return ((Text) obj).value;
            case 1:
                // Masking with 255 turns the signed byte into 0–255, and "%02x" then pads it to
                // two lowercase hex digits: byte -1 becomes 255 and "ff", and byte 10 becomes
                // "0a". Only this case fixes Locale.US; kinds 2 and 4 to 10 use the default
                // locale.
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 3:
                File file = (File) obj;
                // Only the file's name, not its full path, is passed to
                // CacheFileNames.metaFilePattern.f, and that call's result is returned.
                ah.o_2 metaFilePattern = CacheFileNames.metaFilePattern;
                String name = file.getName();
                l_2.h("getName(...)", name);
                return metaFilePattern.f(name);
            case 4:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 5:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 10:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 11:
                l_2.i("$this$semantics", (r2.a0_2) obj);
                r2.y_2.d((r2.a0_2) obj, "节点图画布");
                return nd.a0_2.a;
            case 12:
                l_2.i("$this$semantics", (r2.a0_2) obj);
                // Calls r2.y_2.e with 0 before r2.y_2.d receives its fixed string; kinds 11 and 13
                // make only the r2.y_2.d call.
                r2.y_2.e((r2.a0_2) obj, 0);
                r2.y_2.d((r2.a0_2) obj, "已选择输出端口，点击目标输入端口完成连线");
                return nd.a0_2.a;
            case 13:
                l_2.i("$this$semantics", (r2.a0_2) obj);
                r2.y_2.d((r2.a0_2) obj, "正在保存修订");
                return nd.a0_2.a;
            case 14:
                l_2.i("it", (video.model.VideoMediaProjection) obj);
                return ((video.model.VideoMediaProjection) obj).mediaId;
            case 15:
                // Pauses the view and then stops its playback, returning nd.a0_2.a just as kinds
                // 11 to 13 do.
                l_2.i("view", (VideoView) obj);
                ((VideoView) obj).pause();
                ((VideoView) obj).stopPlayback();
                return nd.a0_2.a;
            case 16:
                l_2.i("it", (zg.j_2) obj);
                return ((zg.j_2) obj).iterator();
            default:
                return Boolean.valueOf(obj == null);
        }
    }
}
