/*
 * Callback that writes its argument into one MutableState, with kind choosing how the argument is
 * checked or converted first. String kinds either run Intrinsics.checkNotNull or store the value
 * directly, and kind 1 also truncates. Kinds 2 to 4 turn an UnsignedInt into an Integer, and the
 * Integer and Boolean kinds unbox before storing. Every kind returns Unit.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import app.geometry.UnsignedInt;
import app.lang.Intrinsics;
import app.strings.StringUtils;

public final class TextStateUpdater implements UnaryFunction {
    /**
     * Selects the branch; any value above 28 falls to the Boolean default.
     */
    public final int kind;
    /**
     * The single state every kind writes to. Its value type is not checked here, so the kind must
     * match what the state holds.
     */
    public final MutableState state;

    public TextStateUpdater(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind throws ClassCastException at the cast, before
        // the state changes.
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // Kinds 0, 5 to 8, 10, 20 to 22 and 24 all check the string this way before
                // setting it.
                Intrinsics.checkNotNull("it", text);
                // Each call replaces the whole previous value rather than adding to it.
                this.state.setValue(text);
                break;
            case 1:
                String text2 = (String) obj;
                Intrinsics.checkNotNull("it", text2);
                // Keeps at most the first 4000 characters.
                this.state.setValue(StringUtils.take(4000, text2));
                break;
            case 2:
                // Keeps only the low 32 bits of packedValue and reinterprets them as a signed int:
                // a packedValue of 0x100000005 stores 5, and 0xFFFFFFFF stores -1. Kinds 3 and 4
                // do the same.
                this.state.setValue(Integer.valueOf((int) (((UnsignedInt) obj).packedValue & 4294967295L)));
                break;
            case 3:
                this.state.setValue(Integer.valueOf((int) (((UnsignedInt) obj).packedValue & 4294967295L)));
                break;
            case 4:
                this.state.setValue(Integer.valueOf((int) (((UnsignedInt) obj).packedValue & 4294967295L)));
                break;
            case 5:
                String text3 = (String) obj;
                Intrinsics.checkNotNull("it", text3);
                this.state.setValue(text3);
                break;
            case 6:
                String text4 = (String) obj;
                Intrinsics.checkNotNull("it", text4);
                this.state.setValue(text4);
                break;
            case 7:
                String text5 = (String) obj;
                Intrinsics.checkNotNull("it", text5);
                this.state.setValue(text5);
                break;
            case 8:
                String text6 = (String) obj;
                Intrinsics.checkNotNull("it", text6);
                this.state.setValue(text6);
                break;
            case 9:
                // Kinds 9 and 11 to 14 store the cast value with no check, so a null argument is
                // written as null.
                this.state.setValue((String) obj);
                break;
            case 10:
                String text7 = (String) obj;
                Intrinsics.checkNotNull("it", text7);
                this.state.setValue(text7);
                break;
            case 11:
                this.state.setValue((String) obj);
                break;
            case 12:
                this.state.setValue((String) obj);
                break;
            case 13:
                this.state.setValue((String) obj);
                break;
            case 14:
                this.state.setValue((String) obj);
                break;
            case 15:
                Integer number = (Integer) obj;
                // The unboxing call's result is not used, but it throws NullPointerException on
                // null, so kinds 15, 16 and 28 never store null.
                number.intValue();
                this.state.setValue(number);
                break;
            case 16:
                Integer number2 = (Integer) obj;
                number2.intValue();
                this.state.setValue(number2);
                break;
            case 17:
                Boolean flag = (Boolean) obj;
                // The same guard applies to Booleans: kinds 17 to 19, 23, 25 to 27 and the default
                // throw on null rather than storing it.
                flag.booleanValue();
                this.state.setValue(flag);
                break;
            case 18:
                Boolean flag2 = (Boolean) obj;
                flag2.booleanValue();
                this.state.setValue(flag2);
                break;
            case 19:
                Boolean flag3 = (Boolean) obj;
                flag3.booleanValue();
                this.state.setValue(flag3);
                break;
            case 20:
                String text8 = (String) obj;
                Intrinsics.checkNotNull("it", text8);
                this.state.setValue(text8);
                break;
            case 21:
                String text9 = (String) obj;
                Intrinsics.checkNotNull("it", text9);
                this.state.setValue(text9);
                break;
            case 22:
                String text10 = (String) obj;
                Intrinsics.checkNotNull("it", text10);
                this.state.setValue(text10);
                break;
            case 23:
                Boolean flag4 = (Boolean) obj;
                flag4.booleanValue();
                this.state.setValue(flag4);
                break;
            case 24:
                String text11 = (String) obj;
                Intrinsics.checkNotNull("it", text11);
                this.state.setValue(text11);
                break;
            case 25:
                Boolean flag5 = (Boolean) obj;
                flag5.booleanValue();
                this.state.setValue(flag5);
                break;
            case 26:
                Boolean flag6 = (Boolean) obj;
                flag6.booleanValue();
                this.state.setValue(flag6);
                break;
            case 27:
                Boolean flag7 = (Boolean) obj;
                flag7.booleanValue();
                this.state.setValue(flag7);
                break;
            case 28:
                Integer number3 = (Integer) obj;
                number3.intValue();
                this.state.setValue(number3);
                break;
            default:
                Boolean flag8 = (Boolean) obj;
                flag8.booleanValue();
                this.state.setValue(flag8);
                break;
        }
        return Unit.INSTANCE;
    }
}
