package app.ui.workspace;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loader.DalveBexViewModel;
import app.video3.PromptExample;

import video.model.TextValue;

/**
 * Two callbacks of the video workspace screen (app.video3.ComfyRemoteEndpointScreens.renderWorkspaceScreen,
 * handed to its body, DalveBexScaffoldContent):
 * kind 5 (view model, the fill notice state) fills the prompt from a prompt example (promptExamples'
 * onFill, which hands on the example's prompt): the input node's prompt (n_input / prompt, as setMode reads it) becomes the example's, and
 * the notice shows 填入提示词 and the example's title (the example row's own label);
 * kind 6 (view model, context) takes the image the input image picker returns: its read permission is
 * kept where the provider grants one, and the Uri becomes the view model's input image. No result
 * (the picker was cancelled) changes nothing.
 */
public final class WorkspaceCallbacks implements app.callbacks.UnaryFunction {
    public final int kind;
    public final DalveBexViewModel viewModel;
    public final Object target;

    public WorkspaceCallbacks(int kind, DalveBexViewModel viewModel, Object target) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 5: {
                // The example row's 填入 hands on its prompt (app.chat4.DeferredAction's last kind); the notice names
                // the example it belongs to (app.video3.VideoGuides.styleCards).
                String prompt = (String) arg;
                this.viewModel.setInput("n_input", "prompt", new TextValue(prompt));
                for (Object card : app.video3.VideoGuides.styleCards) {
                    if (((PromptExample) card).prompt.equals(prompt)) {
                        ((androidx.compose.runtime.MutableState) this.target).setValue("填入提示词 ".concat(((PromptExample) card).title));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) arg;
                if (uri == null) {
                    return kotlin.Unit.INSTANCE;
                }
                try {
                    ((Context) this.target).getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (RuntimeException e) {
                    // The provider grants no lasting permission; the Uri is still used while it lasts.
                }
                this.viewModel.setInputImage(uri.toString());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
