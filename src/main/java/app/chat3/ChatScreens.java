package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The chat screen's turn, image-job and settings composables (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    /** Composable; callers pass (Modifier2,ImageModelSourceOption,boolean,String,boolean,UnaryFunction,GeneratedImageRequest,ImageGenerationJob,ImagePartState,List,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,UnaryFunction,UnaryFunction,boolean,boolean,boolean,GenerationPhase,TokenProgress,PersistProgress,RuntimeStats,ValueSupplier,ValueSupplier,boolean,ValueSupplier,ValueSupplier,ValueSupplier,boolean,ContextTraceLibraryNames,boolean,m_2,int,int,int,int). */
    public static void RenderChatTurn(Object modifier, Object key, boolean id, String text, boolean active, Object fontSize, Object density, Object layout, Object verticalArrangement, List indentSize, Object y, Object z, Object thirdAction, Object fourthAction, Object fifthAction, Object sixthAction, Object horizontalArrangement, Object secondHandler, boolean useDefaultConstraints, boolean requestInputState, boolean style, Object phase, Object tokenProgress, Object persistProgress, Object runtimeStats, Object seventhAction, Object eighthAction, boolean dataModel, Object ninthAction, Object tenthAction, Object eleventhAction, boolean color, Object libraryNames, boolean extraFlag, m_2 composer, int updated, int changed, int changed1, int defaults) {
        ChatUiSupport.texts(composer, modifier, text);
    }

    /** Composable; callers pass (GeneratedImageRequest,ImageGenerationJob,ImagePartState,List,boolean,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,ValueSupplier,UnaryFunction,UnaryFunction,m_2,int). */
    public static void RenderImageJob(Object request, Object job, Object attachment, List items, boolean flag, Object firstAction, Object secondAction, Object thirdAction, Object fifthAction, Object sixthAction, Object seventhAction, Object onChange, Object onSecondChange, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (boolean,a_2,ChatBackground,ChatBackground,ChatBackground,ChatBackground,boolean,boolean,k_2,n_2,m_2,int). */
    public static void chatBackgroundSheet(boolean mnnEnabled, Object onAction, Object background, Object imageScale, Object editedState, Object clearError, boolean visionEnabled, boolean actionEnabled, Object onChange, Object content, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (n_2,String,String,boolean,boolean,a_2,m_2,int,int). */
    public static void settingsRow(Object icon, String titleText, String subtitleText, boolean enabled, boolean checked, Object onClick, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, titleText, subtitleText);
    }
}
