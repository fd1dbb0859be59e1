/*
 * Wraps one of three screen calls as a two-argument composable callback. Each constructor stores
 * its state object, callbacks and extra into shared slots and fixes caseIndex. invoke then casts
 * those slots back to the types that screen expects and calls AppContent.render,
 * ConversationScreen.ConversationList or DownloadComposables.modelHubScreen. The slot names do not
 * match one parameter across all screens: each constructor assigns its arguments to slots in its
 * own order, and each invoke branch reads them back in that screen's order.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import app.chat3.ChatUiState;
import app.chat3.ConversationScreen;
import app.ui2.DownloadComposables;
import app.ui2.ModelHubUiState;

// Composable content lambda shared by three screens; caseIndex selects which one is invoked.
public final class ComposeContentLambda4 implements app.callbacks.BinaryFunction {
   /**
    * Only the constructors set this: 0 for MainUiState, 1 for ChatUiState and 2 for ModelHubUiState.
    * invoke sends any value other than 0 or 1 to the model hub branch.
    */
   public final int caseIndex;
   /**
    * Holds a MainUiState, a ChatUiState or a ModelHubUiState, matching caseIndex.
    */
   public final Object state;
   public final de.k_2 firstCallback;
   public final de.k_2 secondCallback;
   public final de.k_2 thirdCallback;
   public final de.a_2 firstAction;
   public final de.a_2 secondAction;
   /**
    * The slots typed nd.e_2 receive de.a_2, de.k_2 or de.n_2 values depending on the constructor,
    * and invoke casts them back. A cast only holds for the constructor that set the current
    * caseIndex.
    */
   public final nd.e_2 firstFunction;
   public final de.k_2 fourthCallback;
   public final nd.e_2 secondFunction;
   public final nd.e_2 thirdFunction;
   public final nd.e_2 fourthFunction;
   public final nd.e_2 fifthFunction;
   public final nd.e_2 sixthFunction;
   public final nd.e_2 seventhFunction;
   /**
    * Holds the GenerationViewModel (the decompiled name: AppContentModel) for case 0, a de.n_2 for case 1 and a k1.q_2 for case 2.
    */
   public final Object extra;

   /**
    * Constructor for the main screen, which sets case 0. The changed argument is not stored.
    */
   public ComposeContentLambda4(
      MainUiState state,
      de.k_2 firstCallback,
      de.k_2 secondCallback,
      de.k_2 thirdCallback,
      de.a_2 firstAction,
      de.a_2 secondAction,
      de.a_2 firstFunction,
      de.k_2 fourthCallback,
      de.k_2 secondFunction,
      de.k_2 thirdFunction,
      de.a_2 fourthFunction,
      de.a_2 fifthFunction,
      de.a_2 sixthFunction,
      de.k_2 seventhFunction,
      GenerationViewModel extra,
      int changed
   ) {
      this.caseIndex = 0;
      this.state = state;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.firstFunction = firstFunction;
      this.fourthCallback = fourthCallback;
      this.secondFunction = secondFunction;
      this.thirdFunction = thirdFunction;
      this.fourthFunction = fourthFunction;
      this.fifthFunction = fifthFunction;
      this.sixthFunction = sixthFunction;
      this.seventhFunction = seventhFunction;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.caseIndex) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Every branch computes flags this same way and ignores both changedArg and the
            // constructor's changed value.
            int flags = androidx.compose.runtime.s_2.R(1);
            // Case 0 passes the slots in the order the first constructor filled them.
            AppContent.render(
               (MainUiState)this.state,
               this.firstCallback,
               this.secondCallback,
               this.thirdCallback,
               this.firstAction,
               this.secondAction,
               (de.a_2)this.firstFunction,
               this.fourthCallback,
               (de.k_2)this.secondFunction,
               (de.k_2)this.thirdFunction,
               (de.a_2)this.fourthFunction,
               (de.a_2)this.fifthFunction,
               (de.a_2)this.sixthFunction,
               (de.k_2)this.seventhFunction,
               (GenerationViewModel)this.extra,
               composer,
               flags
            );
            break;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int flags = androidx.compose.runtime.s_2.R(1);
            // Case 1 reads the slots in the order the second constructor filled them. Here
            // thirdFunction and extra are cast to de.n_2 and the other function slots to de.a_2.
            ConversationScreen.ConversationList(
               (ChatUiState)this.state,
               this.firstAction,
               this.secondAction,
               (de.a_2)this.firstFunction,
               (de.a_2)this.fourthFunction,
               (de.a_2)this.fifthFunction,
               (de.a_2)this.sixthFunction,
               (de.a_2)this.secondFunction,
               this.firstCallback,
               (de.n_2)this.thirdFunction,
               this.secondCallback,
               (de.a_2)this.seventhFunction,
               (de.n_2)this.extra,
               this.thirdCallback,
               this.fourthCallback,
               composer,
               flags
            );
            break;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int flags = androidx.compose.runtime.s_2.R(1);
            // The default branch casts secondFunction, thirdFunction and seventhFunction, and
            // firstFunction and fourthFunction through sixthFunction, to de.k_2, and extra to
            // k1.q_2.
            DownloadComposables.modelHubScreen(
               (ModelHubUiState)this.state,
               this.firstAction,
               this.firstCallback,
               this.secondCallback,
               this.thirdCallback,
               this.fourthCallback,
               (de.k_2)this.secondFunction,
               (de.k_2)this.thirdFunction,
               (de.k_2)this.seventhFunction,
               this.secondAction,
               (de.k_2)this.firstFunction,
               (de.k_2)this.fourthFunction,
               (de.k_2)this.fifthFunction,
               (de.k_2)this.sixthFunction,
               (k1.q_2)this.extra,
               composer,
               flags
            );
            break;
         }
      }
      // Every branch returns the same nd.a0_2.a value.
      return nd.a0_2.a;
   }

   /**
    * Constructor for the conversation list, which sets case 1. The changed argument is not stored.
    */
   public ComposeContentLambda4(
      ChatUiState state,
      de.a_2 firstAction,
      de.a_2 secondAction,
      de.a_2 firstFunction,
      de.a_2 fourthFunction,
      de.a_2 fifthFunction,
      de.a_2 sixthFunction,
      de.a_2 secondFunction,
      de.k_2 firstCallback,
      de.n_2 thirdFunction,
      de.k_2 secondCallback,
      de.a_2 seventhFunction,
      de.n_2 extra,
      de.k_2 thirdCallback,
      de.k_2 fourthCallback,
      int changed
   ) {
      this.caseIndex = 1;
      this.state = state;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.firstFunction = firstFunction;
      this.fourthFunction = fourthFunction;
      this.fifthFunction = fifthFunction;
      this.sixthFunction = sixthFunction;
      this.secondFunction = secondFunction;
      this.firstCallback = firstCallback;
      this.thirdFunction = thirdFunction;
      this.secondCallback = secondCallback;
      this.seventhFunction = seventhFunction;
      this.extra = extra;
      this.thirdCallback = thirdCallback;
      this.fourthCallback = fourthCallback;
   }

   /**
    * Constructor for the model hub screen, which sets case 2. The changed argument is not stored.
    */
   public ComposeContentLambda4(
      ModelHubUiState state,
      de.a_2 firstAction,
      de.k_2 firstCallback,
      de.k_2 secondCallback,
      de.k_2 thirdCallback,
      de.k_2 fourthCallback,
      de.k_2 secondFunction,
      de.k_2 thirdFunction,
      de.k_2 seventhFunction,
      de.a_2 secondAction,
      de.k_2 firstFunction,
      de.k_2 fourthFunction,
      de.k_2 fifthFunction,
      de.k_2 sixthFunction,
      k1.q_2 extra,
      int changed
   ) {
      this.caseIndex = 2;
      this.state = state;
      this.firstAction = firstAction;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
      this.thirdCallback = thirdCallback;
      this.fourthCallback = fourthCallback;
      this.secondFunction = secondFunction;
      this.thirdFunction = thirdFunction;
      this.seventhFunction = seventhFunction;
      this.secondAction = secondAction;
      this.firstFunction = firstFunction;
      this.fourthFunction = fourthFunction;
      this.fifthFunction = fifthFunction;
      this.sixthFunction = sixthFunction;
      this.extra = extra;
   }
}
