/*
 * Supplies one composable body in two forms, chosen by kind. Kind 0 wraps a kind-1 copy of itself
 * in a keyed lambda built by e1.l_2.d and hands it to v9.q_2.b. Any other kind reads the current
 * session state and runs the startup-to-app transition around MainContentLambda. Both forms share
 * the same state holder, activity, controller and twelve callbacks, which pass through unchanged
 * and in the same order.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AppRootContent implements app.callbacks.BinaryFunction {
      public final int kind;
      public final androidx.compose.runtime.y2_2 state;
      public final MainActivity activity;
      public final MainActivityCallback controller;
      public final h.e_2 callback1;
      public final h.e_2 callback2;
      public final h.e_2 callback3;
      public final h.e_2 callback4;
      public final h.e_2 callback5;
      public final h.e_2 callback6;
      public final h.e_2 callback7;
      public final h.e_2 callback8;
      public final h.e_2 callback9;
      public final h.e_2 callback10;
      public final h.e_2 callback11;
      public final h.e_2 callback12;
      /**
       * kind is the last argument and every other value is stored as given, so swapping two
       * callbacks here also swaps them in the copy built by kind 0 and in MainContentLambda.
       */
      public AppRootContent(androidx.compose.runtime.y2_2 state, MainActivity activity, MainActivityCallback controller, h.e_2 callback1, h.e_2 callback2, h.e_2 callback3, h.e_2 callback4, h.e_2 callback5, h.e_2 callback6, h.e_2 callback7, h.e_2 callback8, h.e_2 callback9, h.e_2 callback10, h.e_2 callback11, h.e_2 callback12, int kind) {
         this.kind = kind;
         this.state = state;
         this.activity = activity;
         this.controller = controller;
         this.callback1 = callback1;
         this.callback2 = callback2;
         this.callback3 = callback3;
         this.callback4 = callback4;
         this.callback5 = callback5;
         this.callback6 = callback6;
         this.callback7 = callback7;
         this.callback8 = callback8;
         this.callback9 = callback9;
         this.callback10 = callback10;
         this.callback11 = callback11;
         this.callback12 = callback12;
      }
      @Override
      public final Object invoke(Object obj, Object obj2) {
         Composer composer = (Composer)obj;
         int changed = (Integer)obj2;
         int i = MainActivity.NO_FLAGS;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         switch (this.kind) {
            case 0: {
         // The low bit of changed, and whether its two low bits differ from 2, are both handed to
         // U. Only a true result builds the inner content; otherwise X runs and nothing new is
         // built.
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
               // The inner copy reuses every field of this object but sets kind to 1, so it takes
               // the default branch when it is invoked. Any kind other than 0 behaves the same
               // way.
               v9.q_2.b(e1.l_2.d(-849980426, new AppRootContent(this.state, this.activity, this.controller, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9, callback10, callback11, callback12, 1), composer), composer, 6);
         } else {
               composerImpl.X();
         }
         return kotlin.Unit.INSTANCE;
            }
            default: {
               if (composerImpl.U(1 & changed, (changed & 3) != 2)) {
                   androidx.compose.runtime.y2_2 state = this.state;
                   // The holder is read on every invocation, so each run uses whatever
                   // SessionState it holds at that moment. A value of any other type would fail
                   // this cast.
                   MainViewModel mainViewModel = ((SessionState) state.getValue()).mainViewModel;
                   o.q0 spec = v9.z_2.a;
                   o.k1_2 transitionSpec = v9.z_2.a(220);
                   // The view model is the value the transition follows, and its spec comes from
                   // v9.z_2.a called with 220. The content lambda gets the callbacks in order,
                   // then the same state holder, then 0.
                   n.z_2.g(mainViewModel, w.w1_2.c, transitionSpec, "startup-to-app", e1.l_2.d(827331224, new MainContentLambda(this.activity, this.controller, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, callback9, callback10, callback11, callback12, state, 0), composer), composer, 27704, 0);
                   // ChatImageEffect sits inside the same branch as the transition, so it runs
                   // only when U returned true.
                   app.chat4.ServiceWiring.ChatImageEffect(0, composer);
               } else {
                   composerImpl.X();
               }
               return kotlin.Unit.INSTANCE;
            }
         }
      }
   }
