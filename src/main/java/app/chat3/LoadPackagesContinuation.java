/*
 * Captures every argument of one ChatScreens.RenderChatTurn call, including four int words, and
 * replays that call whenever it is invoked with a composer. The constructor only stores values.
 * invoke converts the four words with s_2.R, setting the lowest bit of the first word beforehand,
 * and passes everything on in field order. The composer is inserted after extraFlag and before the
 * converted words.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.core.UnitValue;
import app.inference.ChatMessage2;
import app.inference.GeneratedImageRequest;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import ui.Modifier2;
import java.util.List;

public final class LoadPackagesContinuation implements BinaryFunction {
    /**
     * The fields from x through extraFlag reach RenderChatTurn in declaration order. Their names
     * say nothing about the types: id, active and color are booleans, and fontSize is a
     * UnaryFunction.
     */
    public final Modifier2 x;
    public final ChatMessage2 key;
    public final boolean id;
    public final String text;
    public final boolean active;
    public final UnaryFunction fontSize;
    public final GeneratedImageRequest density;
    public final ImageGenerationJob layout;
    public final ImagePartState verticalArrangement;
    public final List indentSize;
    public final ValueSupplier y;
    public final ValueSupplier z;
    public final ValueSupplier thirdAction;
    public final ValueSupplier fourthAction;
    public final ValueSupplier fifthAction;
    public final ValueSupplier sixthAction;
    public final UnaryFunction horizontalArrangement;
    public final UnaryFunction secondHandler;
    public final boolean useDefaultConstraints;
    public final boolean requestInputState;
    public final boolean style;
    public final GenerationPhase phase;
    public final TokenProgress tokenProgress;
    public final PersistProgress persistProgress;
    public final RuntimeStats runtimeStats;
    public final ValueSupplier seventhAction;
    public final ValueSupplier eighthAction;
    public final boolean dataModel;
    public final ValueSupplier ninthAction;
    public final ValueSupplier tenthAction;
    public final ValueSupplier eleventhAction;
    public final boolean color;
    public final ContextTraceLibraryNames libraryNames;
    public final boolean extraFlag;
    /**
     * These four words are stored as given and are converted only in invoke, so every invoke
     * converts the same stored values again.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * No argument is checked, so a null stored here reaches RenderChatTurn unchanged.
     */
    public LoadPackagesContinuation(Modifier2 x, ChatMessage2 key, boolean id, String text, boolean active, UnaryFunction fontSize, GeneratedImageRequest density, ImageGenerationJob layout, ImagePartState verticalArrangement, List indentSize, ValueSupplier y, ValueSupplier z, ValueSupplier thirdAction, ValueSupplier fourthAction, ValueSupplier fifthAction, ValueSupplier sixthAction, UnaryFunction horizontalArrangement, UnaryFunction secondHandler, boolean useDefaultConstraints, boolean requestInputState, boolean style, GenerationPhase phase, TokenProgress tokenProgress, PersistProgress persistProgress, RuntimeStats runtimeStats, ValueSupplier seventhAction, ValueSupplier eighthAction, boolean dataModel, ValueSupplier ninthAction, ValueSupplier tenthAction, ValueSupplier eleventhAction, boolean color, ContextTraceLibraryNames libraryNames, boolean extraFlag, int changed, int changed1, int changed2, int changed3) {
        this.x = x;
        this.key = key;
        this.id = id;
        this.text = text;
        this.active = active;
        this.fontSize = fontSize;
        this.density = density;
        this.layout = layout;
        this.verticalArrangement = verticalArrangement;
        this.indentSize = indentSize;
        this.y = y;
        this.z = z;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.horizontalArrangement = horizontalArrangement;
        this.secondHandler = secondHandler;
        this.useDefaultConstraints = useDefaultConstraints;
        this.requestInputState = requestInputState;
        this.style = style;
        this.phase = phase;
        this.tokenProgress = tokenProgress;
        this.persistProgress = persistProgress;
        this.runtimeStats = runtimeStats;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.dataModel = dataModel;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.color = color;
        this.libraryNames = libraryNames;
        this.extraFlag = extraFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an m_2 and obj2 must be a Number, or the casts throw ClassCastException
        // before anything is rendered.
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Number) obj2).intValue();
        // Only the first word has bit 0 forced on before conversion. For example, a stored value
        // of 0x30 is passed to R as 0x31, and 0x31 stays 0x31.
        int updated = androidx.compose.runtime.s_2.R(this.changed | 1);
        int updated1 = androidx.compose.runtime.s_2.R(this.changed1);
        int updated2 = androidx.compose.runtime.s_2.R(this.changed2);
        int updated3 = androidx.compose.runtime.s_2.R(this.changed3);
        // Arguments follow the field order. The composer and the four converted words come last,
        // in that order.
        ChatScreens.RenderChatTurn(this.x, this.key, this.id, this.text, this.active, this.fontSize, this.density, this.layout, this.verticalArrangement, this.indentSize, this.y, this.z, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.horizontalArrangement, this.secondHandler, this.useDefaultConstraints, this.requestInputState, this.style, this.phase, this.tokenProgress, this.persistProgress, this.runtimeStats, this.seventhAction, this.eighthAction, this.dataModel, this.ninthAction, this.tenthAction, this.eleventhAction, this.color, this.libraryNames, this.extraFlag, composer, updated, updated1, updated2, updated3);
        return UnitValue.INSTANCE;
    }
}
