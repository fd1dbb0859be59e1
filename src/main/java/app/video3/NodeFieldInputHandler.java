package app.video3;

import androidx.compose.runtime.MutableState;
import app.loader.DalveBexViewModel;
import video.model.DecimalValue;
import video.model.LongValue;
import video.model.VideoNode;

import java.util.List;

public final class NodeFieldInputHandler implements app.callbacks.UnaryFunction {
    public NodeFieldInputHandler(DalveBexViewModel _editor, VideoNode _node, FieldSpec _field, MutableState _textState, MutableState _errorState, int _kind) {
        this.kind = _kind;
        this.editor = _editor;
        this.node = _node;
        this.field = _field;
        this.textState = _textState;
        this.errorState = _errorState;
    }

    @Override
    public final Object c(Object p0) {
        nd.a0_2 unit = nd.a0_2.a;
        switch (this.kind) {
            case 0: {
                String value = (String) p0;
                ee.l_2.i("value", value);
                // The text is stored before any check, so the field keeps what was typed even when
                // it is rejected.
                this.textState.setValue(value);
                Long parsed = ah.x_2.r0(value);
                if (parsed == null) {
                    // Empty text clears the error flag but leaves the editor's stored input
                    // unchanged. The flag is set only for non-empty text for which ah.x_2.r0
                    // returns null.
                    this.errorState.setValue(value.length() > 0);
                } else {
                    this.errorState.setValue(Boolean.FALSE);
                    this.editor.setInput(this.node.nodeId, this.field.name, new LongValue(parsed));
                }
                return unit;
            }
            default: {
                String value = (String) p0;
                ee.l_2.i("value", value);
                this.textState.setValue(value);
                String trimmed = ah.q_2.l1(value).toString();
                DecimalValue decimalValue = null;
                // Accepts an optional minus sign, digits and at most one '.' followed by up to 9 digits
                if (trimmed.length() != 0) {
                    boolean negative = ah.x_2.m0(trimmed, "-", false);
                    // When negative is set, the string from ah.q_2.v0(1, trimmed) is used here,
                    // and the unscaled number is negated later. More than two parts yields no
                    // value.
                    List parts = ah.q_2.X0(negative ? ah.q_2.v0(1, trimmed) : trimmed, new char[]{'.'}, 0, 6);
                    if (parts.size() <= 2) {
                        CharSequence integerPart = (CharSequence) parts.get(0);
                        // An empty first part counts as "0".
                        String integerDigits = (String) (integerPart.length() == 0 ? "0" : integerPart);
                        boolean valid = true;
                        for (int i = 0; i < integerDigits.length(); i++) {
                            if (!Character.isDigit(integerDigits.charAt(i))) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            String fraction;
                            if (parts.size() == 2) {
                                fraction = (String) parts.get(1);
                            } else {
                                fraction = "";
                            }
                            for (int i = 0; i < fraction.length(); i++) {
                                if (!Character.isDigit(fraction.charAt(i))) {
                                    valid = false;
                                    break;
                                }
                            }
                            // Two parts with an empty second part are rejected, so a trailing dot
                            // with no digits after it gives no value.
                            if (valid && !(parts.size() == 2 && fraction.length() == 0)) {
                                // Example: "12.50" gives integerDigits "12", fraction "50" and
                                // scale 2, and "1250" goes to ah.x_2.r0. A non-null result becomes
                                // the unscaled value.
                                int scale = fraction.length();
                                Long unscaled = ah.x_2.r0(integerDigits.concat(fraction));
                                if (unscaled != null) {
                                    long unscaledValue = unscaled;
                                    if (negative) {
                                        unscaledValue = -unscaledValue;
                                    }
                                    // The scale limit is checked only after the Long is obtained,
                                    // so a fraction over nine digits is dropped here even when its
                                    // digits produced a number.
                                    if (scale <= 9) {
                                        decimalValue = new DecimalValue(scale, unscaledValue);
                                    }
                                }
                            }
                        }
                    }
                }
                if (decimalValue == null) {
                    this.errorState.setValue(value.length() > 0);
                } else {
                    this.errorState.setValue(Boolean.FALSE);
                    this.editor.setInput(this.node.nodeId, this.field.name, decimalValue);
                }
                return unit;
            }
        }
    }

    public final int kind;
    public final DalveBexViewModel editor;
    public final VideoNode node;
    public final FieldSpec field;
    public final MutableState textState;
    public final MutableState errorState;
}
