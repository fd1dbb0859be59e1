/*
 * Turns import states and import errors into Chinese message strings. describeImportState handles
 * four kinds of state, formats a byte size and calls describeIssue for the corrupt-file case. Both
 * methods throw q0 for a value they do not recognise.
 */
package app.chat3;

import androidx.media3.exoplayer.q0;
import ee.l_2;
import java.util.Arrays;
import java.util.Locale;
import pointer.icon.StringBuilderUtils;

public abstract class ImportMessages {
    public static final float defaultSize;

    static {
        defaultSize = 48;
    }

    /**
     * Checks the two singleton states by equals and the two data-carrying states by instanceof;
     * the counts come from the rowCount and byteCount of Available.
     */
    public static final String describeImportState(ParameterMarker parameterMarker) {
        if (parameterMarker.equals(ImportStatus.INSTANCE)) {
            return "未导入";
        }
        if (parameterMarker instanceof Available) {
            Available available = (Available)parameterMarker;
            int rowCount = available.rowCount;
            long byteCount = available.byteCount;
            long kilobyte = 1024L;
            // Sizes below 1024 bytes print as whole bytes. Sizes below 0x100000 (1048576) print as
            // KB and larger ones as MB, each with one decimal, so 1536 gives 1.5 KB and 1048576
            // gives 1.0 MB. Locale.ROOT keeps the decimal separator a dot under every device
            // locale.
            String sizeLabel = byteCount < kilobyte ? StringBuilderUtils.concat(byteCount, " B") : (byteCount < 0x100000L ? String.format(Locale.ROOT, "%.1f KB", Arrays.copyOf(new Object[]{byteCount / 1024.0}, 1)) : String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(new Object[]{byteCount / 1048576.0}, 1)));
            return rowCount + " 条 · " + sizeLabel;
        }
        if (parameterMarker instanceof CorruptState) {
            return "文件不可用：" + ImportMessages.describeIssue(((CorruptState)parameterMarker).issue);
        }
        if (parameterMarker.equals(ReadFailed.INSTANCE)) {
            return "读取失败，请重新导入。";
        }
        throw new q0(false);
    }

    public static final String describeIssue(ImportError importError) {
        l_2.i("issue", importError);
        // Switches on ordinal(), so each message is tied to the declaration position of an
        // ImportError constant; reordering or inserting constants changes which text is shown.
        switch (importError.ordinal()) {
            case 0: {
                return "请选择系统文件选择器中的 CSV 文件。";
            }
            case 1: {
                return "无法读取所选文件，请检查访问权限。";
            }
            case 2: {
                return "文件超过大小限制。";
            }
            case 3: {
                return "词典行数超过上限。";
            }
            case 4: {
                return "词典中没有可用记录。";
            }
            case 5: {
                return "CSV 格式或 UTF-8 编码无效。";
            }
            case 6: {
                return "词典包含重复标签或索引规模超限。";
            }
            case 7: {
                return "词典读取失败，请重新导入。";
            }
            case 8: {
                return "词典保存失败，原有词典未被替换。";
            }
        }
        throw new q0(false);
    }
}
