package com.ralbetro.mca;

/**
 * The state updates TwoArgFunctionReference 13 puts into the textual inversion library's slice (LocalImageAdapterFields)
 * for a picked file: kind 0 the pick is not a content URI, 1 its trigger is not valid, 2 the import starts;
 * ModelImportNotice (kind 29) the library is still loading. They are TextualInversionFileMapper's updates 0, 1, 2
 * and 5 under another name (the same texts: 请选择可读取的 Textual Inversion 文档。 / 触发词格式无效 / 正在导入 /
 * 库仍在加载).
 */
public class ImportFileEvent implements app.callbacks.UnaryFunction {
    public final int kind;

    public ImportFileEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object slice) {
        return new TextualInversionFileMapper(this.kind == 29 ? 5 : this.kind).c(slice);
    }
}
