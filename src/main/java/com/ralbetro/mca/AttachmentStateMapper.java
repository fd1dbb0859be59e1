/*
 * Maps a ChatImageAttachment to an AttachmentAccess value. When the attachment carries no data, it
 * uses the host coordinator's application to probe the attachment's URI. Both branches of the
 * variant switch run the same steps, so the variant chosen at construction does not change the
 * result.
 */
package com.ralbetro.mca;

import app.chat3.AttachmentAccess;
import app.inference.ChatImageAttachment;

public final class AttachmentStateMapper implements app.callbacks.UnaryFunction {
   public final int variant;
   public final ChatCoordinator host;

   public AttachmentStateMapper(ChatCoordinator host, int variant) {
      this.variant = variant;
      this.host = host;
   }

   @Override
   public final Object c(Object value) {
      int variant = this.variant;
      ChatImageAttachment attachment = (ChatImageAttachment)value;
      AttachmentAccess access;
      switch(variant) {
         case 0:
            McaApplication application = this.host.application;
            ee.l_2.i("attachment", attachment);
            // An attachment that already holds data skips the URI probe and counts as READABLE.
            // Otherwise the result comes from probeUriReadability on uriString.
            if (attachment.hasData()) {
               access = AttachmentAccess.READABLE;
            } else {
               access = SupportUtils.probeUriReadability(application, attachment.uriString);
            }
            return access;
         default:
            McaApplication app = this.host.application;
            ee.l_2.i("attachment", attachment);
            if (attachment.hasData()) {
               access = AttachmentAccess.READABLE;
            } else {
               access = SupportUtils.probeUriReadability(app, attachment.uriString);
            }
            return access;
      }
   }

}
