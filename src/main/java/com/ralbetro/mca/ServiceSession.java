/*
 * Holds a RemoteCallbackService together with its ImageModelBinding, both set once in the
 * constructor.
 */
package com.ralbetro.mca;

public final class ServiceSession {
   public final ImageModelBinding session;
   public final RemoteCallbackService service;

   public ServiceSession(RemoteCallbackService service, ImageModelBinding session) {
      ee.l_2.i("service", service);
      ee.l_2.i("session", session);
      this.service = service;
      this.session = session;
   }
}
