/** Part of the Compose stand-in (widgets): a text field node, shown as an EditText whose edits reach onValueChange. */
package androidx.compose.foundation;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public final class TextFieldPolicy implements h2.s0_2, ViewFactory, ViewModifier, LayoutNode.LeafPolicy {
    public final CharSequence value;
    /** Called with the new text (a String) after each edit. */
    public final Object onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final int maxLines;
    /** The hint (the label's or placeholder's text when it is plain text), or null. */
    public final CharSequence hint;

    public TextFieldPolicy(Object value, Object onValueChange, boolean enabled, boolean readOnly, boolean singleLine,
            int maxLines, CharSequence hint) {
        this.value = value instanceof CharSequence ? (CharSequence) value : value == null ? "" : String.valueOf(value);
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.hint = hint;
    }

    /** The field's view: an EditText that hands each edit to the policy it shows now. */
    static final class Field extends EditText {
        TextFieldPolicy policy;
        boolean updating;

        Field(Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    TextFieldPolicy p = Field.this.policy;
                    if (!Field.this.updating && p != null && !TextUtils.equals(s, p.value)) {
                        Widgets.call(p.onValueChange, s.toString());
                    }
                }
            });
        }
    }

    @Override
    public View createView(Context context) {
        return new Field(context);
    }

    @Override
    public void apply(View view) {
        Field field = (Field) view;
        field.policy = this;
        if (!TextUtils.equals(field.getText(), this.value)) {
            field.updating = true;
            try {
                field.setText(this.value);
                field.setSelection(field.getText().length());
            } finally {
                field.updating = false;
            }
        }
        field.setEnabled(this.enabled);
        field.setFocusable(!this.readOnly);
        field.setFocusableInTouchMode(!this.readOnly);
        if (this.singleLine) {
            field.setSingleLine(true);
        } else {
            field.setSingleLine(false);
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            if (this.maxLines > 0 && this.maxLines != Integer.MAX_VALUE) {
                field.setMaxLines(this.maxLines);
            }
        }
        field.setHint(this.hint);
    }

    /** Emits a text field node. */
    public static void emit(Object composer, Object value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, boolean singleLine, int maxLines, CharSequence hint) {
        Widgets.node(composer, new TextFieldPolicy(value, onValueChange, enabled, readOnly, singleLine, maxLines, hint),
                modifier, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextFieldPolicy)) {
            return false;
        }
        TextFieldPolicy t = (TextFieldPolicy) o;
        return TextUtils.equals(t.value, this.value) && t.onValueChange == this.onValueChange && t.enabled == this.enabled
                && t.readOnly == this.readOnly && t.singleLine == this.singleLine && t.maxLines == this.maxLines;
    }

    @Override
    public int hashCode() {
        return this.value.toString().hashCode();
    }

    @Override
    public String toString() {
        return "TextField(" + this.value + ")";
    }
}
