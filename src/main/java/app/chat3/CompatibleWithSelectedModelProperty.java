/*
 * Shared singleton property reference that reads the compatibleWithSelectedModel flag of an
 * ImageTextualInversionUiItem.
 */
package app.chat3;

import internal.PropertyReferenceBase;

public final class CompatibleWithSelectedModelProperty extends PropertyReferenceBase {
    public static final CompatibleWithSelectedModelProperty INSTANCE = new CompatibleWithSelectedModelProperty(ImageTextualInversionUiItem.class, "compatibleWithSelectedModel", "getCompatibleWithSelectedModel()Z", 0);

    @Override
    public final Object get(Object _this) {
        // Any other receiver type causes a ClassCastException.
        return ((ImageTextualInversionUiItem) _this).compatibleWithSelectedModel;
    }

    public CompatibleWithSelectedModelProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
