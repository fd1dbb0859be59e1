/** Stands for com.jalvimex.sdk.ModelManagerWrapper, a jalvimex SDK class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.jalvimex.sdk;

public class ModelManagerWrapper {
    public ModelManagerWrapper() {
    }

    public interface PullEvent {
        /** A pull that failed, with the SDK's error code and message. */
        final class Error implements PullEvent {
            private final int code;
            private final String message;

            public Error(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getCode() {
                return this.code;
            }

            public String getMessage() {
                return this.message;
            }
        }
    }
}
