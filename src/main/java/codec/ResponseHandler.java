/*
 * Unary callback that casts its argument to uh.s_2 and returns ToolHelper.parseJsonResponse
 * applied with the captured ToolHelper; both classId branches make that same call.
 */
package codec;

import app.dispatch.ToolHelper;

public final class ResponseHandler implements app.callbacks.UnaryFunction {
    public final int classId;
    public final ToolHelper this$0;

    public ResponseHandler(ToolHelper toolHelper, int classId) {
        this.classId = classId;
        this.this$0 = toolHelper;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.classId) {
            case 0:
                // Any other argument type fails with ClassCastException.
                return ToolHelper.parseJsonResponse(this.this$0, (uh.s_2) obj);
            default:
                return ToolHelper.parseJsonResponse(this.this$0, (uh.s_2) obj);
        }
    }
}
