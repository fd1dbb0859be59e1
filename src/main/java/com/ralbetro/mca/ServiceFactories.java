package com.ralbetro.mca;

/**
 * Mutable holder of ten public fields: a factory and a cleanup each for sessions, messages and
 * attachments, plus four observers. All of them are null until assigned.
 */
public final class ServiceFactories {
   public de.k_2 sessionFactory;
   public de.a_2 sessionCleanup;
   public de.k_2 messageFactory;
   public de.a_2 messageCleanup;
   public de.k_2 attachmentFactory;
   public de.a_2 attachmentCleanup;
   public de.k_2 completionObserver;
   public de.k_2 progressObserver;
   public de.k_2 stateObserver;
   public de.k_2 errorObserver;
}
