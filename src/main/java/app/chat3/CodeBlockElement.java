/*
 * Immutable value holding one code block's language, code text, file name and copy text, with
 * value equality over all four fields and a readable toString.
 */
package app.chat3;

import app.checks.Checks;
import app.outline.Outlines;
import app.runtime3.StringFormatter;

public final class CodeBlockElement extends IndexHolder {
    public final String code;
    public final String copyCode;
    public final String fileName;
    public final String language;

    public CodeBlockElement(String language, String code, String fileName, String copyCode) {
        super(6);
        // code and copyCode must be present; language and fileName are stored as given and may be
        // null, which equals, hashCode and toString all handle.
        Checks.checkParameter("code", code);
        Checks.checkParameter("copyCode", copyCode);
        this.language = language;
        this.code = code;
        this.fileName = fileName;
        this.copyCode = copyCode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CodeBlockElement) {
                CodeBlockElement codeBlockElement = (CodeBlockElement) obj;
                // Compares field by field through Checks.equal, which also covers the nullable
                // language and fileName.
                if (!Checks.equal(this.language, codeBlockElement.language) || !Checks.equal(this.code, codeBlockElement.code) || !Checks.equal(this.fileName, codeBlockElement.fileName) || !Checks.equal(this.copyCode, codeBlockElement.copyCode)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.language;
        // Folds language (0 when null) and code into a running hash, multiplying by 31 at each
        // step, then adds fileName (0 when null) and finally copyCode, which is dereferenced
        // directly because the constructor requires it.
        int combined = Outlines.hashString((str == null ? 0 : str.hashCode()) * 31, 31, this.code);
        String str2 = this.fileName;
        return this.copyCode.hashCode() + ((combined + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Code(language=");
        sb.append(this.language);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", fileName=");
        // The remaining pieces, from the fileName value to the closing parenthesis, go to
        // StringFormatter.formatWithPrefix, which returns the finished text.
        return StringFormatter.formatWithPrefix(sb, this.fileName, ", copyCode=", this.copyCode, ")");
    }

}
