/*
 * Argument exception carrying an ImageProfileValidationReport; od.p_2.T0 builds its message from
 * the report's issues with ValueMapper(17).
 */
package com.ralbetro.mca;

public final class ImageRequestException extends IllegalArgumentException {
    public final ImageProfileValidationReport request;

    public ImageRequestException(ImageProfileValidationReport request) {
        super(od.p_2.T0(request.issues, " ", null, null, new ValueMapper(17), 30));
        this.request = request;
    }
}
