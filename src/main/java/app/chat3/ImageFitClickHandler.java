/*
 * Click callback that sets the chat background's scale mode: variant 0 picks FIT, 1 picks CENTER
 * and any other value picks CROP. It reads the current role from state at click time and hands
 * onChange that role plus a copy of the stored config with the new scale.
 */
package app.chat3;

import com.ralbetro.mca.ScaleMode;

public final class ImageFitClickHandler implements app.callbacks.ValueSupplier {
    public final int variant;
    public final de.n_2 onChange;
    public final ChatBackground config;
    public final androidx.compose.runtime.e1_2 state;

    public ImageFitClickHandler(de.n_2 onChange, ChatBackground config, androidx.compose.runtime.e1_2 state, int mode) {
        this.variant = mode;
        this.onChange = onChange;
        this.config = config;
        this.state = state;
    }

    @Override
    public final Object b() {
        // The role is read from state on each call rather than at construction, so one handler
        // follows role changes. config stays the snapshot given to the constructor.
        switch (this.variant) {
            case 0:
                MessageRole role = (MessageRole) this.state.getValue();
                ScaleMode scale = ScaleMode.FIT;
                ChatBackground config = this.config;
                this.onChange.invoke(role, ChatBackground.copy(config, 0.0f, 0.0f, scale, 7));
                return nd.a0_2.a;
            case 1:
                MessageRole role_1 = (MessageRole) this.state.getValue();
                ScaleMode scale_1 = ScaleMode.CENTER;
                ChatBackground config_1 = this.config;
                this.onChange.invoke(role_1, ChatBackground.copy(config_1, 0.0f, 0.0f, scale_1, 7));
                return nd.a0_2.a;
            default:
                MessageRole role_2 = (MessageRole) this.state.getValue();
                ScaleMode scale_2 = ScaleMode.CROP;
                ChatBackground config_2 = this.config;
                this.onChange.invoke(role_2, ChatBackground.copy(config_2, 0.0f, 0.0f, scale_2, 7));
                return nd.a0_2.a;
        }
    }
}
