/*
 * Wraps a function reference and, on invoke, runs the no-argument action that invokeKind selects,
 * using the receiver kept by FunctionReferenceBase. Kinds 0 to 19 call actions reached through a
 * ChatPresenter's capabilities field. Kind 20 resets a DictionaryViewModel, kinds 21 to 28 cancel
 * or close coroutine, prompt and progress objects, and the default branch runs a focus-state pass
 * over the receiver's node collections. The receiver's runtime type must match the cast in the
 * chosen branch, and every branch returns nd.a0_2.a.
 */
package app.chat3;

import app.feedback.ui.ProgressController;
import app.ui.compose.CoroutineAwaiter;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

public final class ChatActionInvoker extends FunctionReferenceBase implements ValueSupplier {
    public final int invokeKind;

    /**
     * The first seven arguments go unchanged to FunctionReferenceBase; the eighth only selects the
     * branch in invoke.
     */
    public ChatActionInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.invokeKind = i4;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        switch (this.invokeKind) {
            // Some capability members are held untyped and are cast to ValueSupplier before being
            // invoked (kinds 0, 1, 2, 4 and 5); kinds 3 and 7 to 17 call b() instead, and kinds 6,
            // 18 and 19 call invoke directly.
            case 0:
                ((ValueSupplier) ((ChatPresenter) this.receiver).capabilities.a.c).invoke();
                return nd.a0_2.a;
            case 1:
                ChatPresenter chatPresenter = (ChatPresenter) this.receiver;
                ((ValueSupplier) chatPresenter.capabilities.d.e).invoke();
                return nd.a0_2.a;
            case 2:
                ChatPresenter chatPresenter2 = (ChatPresenter) this.receiver;
                ((ValueSupplier) chatPresenter2.capabilities.d.q).invoke();
                return nd.a0_2.a;
            case 3:
                ChatPresenter chatPresenter3 = (ChatPresenter) this.receiver;
                chatPresenter3.capabilities.d.s.b();
                return nd.a0_2.a;
            case 4:
                ChatPresenter chatPresenter4 = (ChatPresenter) this.receiver;
                ((ValueSupplier) chatPresenter4.capabilities.d.z).invoke();
                return nd.a0_2.a;
            case 5:
                ChatPresenter chatPresenter5 = (ChatPresenter) this.receiver;
                ((ValueSupplier) chatPresenter5.capabilities.d.G).invoke();
                return nd.a0_2.a;
            case 6:
                ChatPresenter chatPresenter6 = (ChatPresenter) this.receiver;
                chatPresenter6.capabilities.e.b.invoke();
                return nd.a0_2.a;
            case 7:
                ChatPresenter chatPresenter7 = (ChatPresenter) this.receiver;
                chatPresenter7.capabilities.e.c.b();
                return nd.a0_2.a;
            case 8:
                ChatPresenter chatPresenter8 = (ChatPresenter) this.receiver;
                chatPresenter8.capabilities.e.e.b();
                return nd.a0_2.a;
            case 9:
                ChatPresenter chatPresenter9 = (ChatPresenter) this.receiver;
                chatPresenter9.capabilities.e.d.b();
                return nd.a0_2.a;
            case 10:
                ChatPresenter chatPresenter10 = (ChatPresenter) this.receiver;
                chatPresenter10.capabilities.e.f.b();
                return nd.a0_2.a;
            case 11:
                ChatPresenter chatPresenter11 = (ChatPresenter) this.receiver;
                chatPresenter11.capabilities.e.g.b();
                return nd.a0_2.a;
            case 12:
                ChatPresenter chatPresenter12 = (ChatPresenter) this.receiver;
                chatPresenter12.capabilities.e.h.b();
                return nd.a0_2.a;
            case 13:
                ChatPresenter chatPresenter13 = (ChatPresenter) this.receiver;
                chatPresenter13.capabilities.e.i.b();
                return nd.a0_2.a;
            case 14:
                ChatPresenter chatPresenter14 = (ChatPresenter) this.receiver;
                chatPresenter14.capabilities.e.j.b();
                return nd.a0_2.a;
            case 15:
                ChatPresenter chatPresenter15 = (ChatPresenter) this.receiver;
                chatPresenter15.capabilities.e.k.b();
                return nd.a0_2.a;
            case 16:
                ChatPresenter chatPresenter16 = (ChatPresenter) this.receiver;
                chatPresenter16.capabilities.e.l.b();
                return nd.a0_2.a;
            case 17:
                ChatPresenter chatPresenter17 = (ChatPresenter) this.receiver;
                chatPresenter17.capabilities.e.m.b();
                return nd.a0_2.a;
            case 18:
                ChatPresenter chatPresenter18 = (ChatPresenter) this.receiver;
                chatPresenter18.capabilities.e.q.invoke();
                return nd.a0_2.a;
            case 19:
                ChatPresenter chatPresenter19 = (ChatPresenter) this.receiver;
                chatPresenter19.capabilities.e.t.invoke();
                return nd.a0_2.a;
            case 20:
                // Writes false into pending through the Compose state's setValue and then clears
                // the message.
                DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) this.receiver;
                ((androidx.compose.runtime.s2_2) dictionaryViewModel.pending).setValue(Boolean.FALSE);
                dictionaryViewModel.setMessage(null);
                return nd.a0_2.a;
            case 21:
                // Kinds 21 and 22 do the same thing, as do 23 to 25 and 27 to 28; they differ only
                // in the number the creator passed.
                CoroutineAwaiter.cancel((sd.i_2) this.receiver);
                return nd.a0_2.a;
            case 22:
                CoroutineAwaiter.cancel((sd.i_2) this.receiver);
                return nd.a0_2.a;
            case 23:
                ((PromptSubmitController) this.receiver).cancel();
                return nd.a0_2.a;
            case 24:
                ((PromptSubmitController) this.receiver).cancel();
                return nd.a0_2.a;
            case 25:
                ((PromptSubmitController) this.receiver).cancel();
                return nd.a0_2.a;
            case 26:
                ProgressController progressController = (ProgressController) this.receiver;
                // Passes v9.j0_2.a to channel.n only while closed is false.
                if (!progressController.closed) {
                    progressController.channel.n(v9.j0_2.a);
                }
                return nd.a0_2.a;
            case 27:
                ((ProgressController) this.receiver).close();
                return nd.a0_2.a;
            case 28:
                ((ProgressController) this.receiver).close();
                return nd.a0_2.a;
            default:
                // The default branch reads the receiver's a field as focusOwner and its c and d
                // fields as targetNodes and eventNodes, and takes the active target from
                // focusOwner.g().
                p1.i_2 manager = (p1.i_2) this.receiver;
                l.n0_2 targetNodes = manager.c;
                l.n0_2 eventNodes = manager.d;
                p1.o_2 focusOwner = manager.a;
                p1.b0_2 activeTarget = focusOwner.g();
                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive.
                    Object[] objArr = eventNodes.b;
                    // eventNodes is scanned through its packed layout. Each long in a holds eight
                    // one-byte markers, a marker below 128 selects the element at b[(i << 3) +
                    // i3], and words failing the mask test are skipped whole. The inner count is 8
                    // except on the final word, where (~(i - length)) >>> 31 is 1 and gives 7, and
                    // the loop stops after that word.
                    long[] jArr = eventNodes.a;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        ((p1.g) objArr[(i << 3) + i3]).a0(p1.z_2.Inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeTarget.w0) {
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.W0();
                    }
                    // The target's state from V0 is taken once and handed to event nodes met on
                    // the walk.
                    p1.z_2 focusState = activeTarget.V0();
                    if (!activeTarget.a_3.w0) {
                        Preconditions.check("visitAncestors called on an unattached node");
                    }
                    k1.p_2 modifierNode = activeTarget.a_3;
                    j2.f0_2 layoutNode = StateHolderLookup.layoutNodeOf(activeTarget);
                    // i4 counts nodes carrying the 1024 bit, which is part of the 5120 mask tested
                    // first, starting from the target and going upward. An event node reached
                    // while the count is 0 or 1 receives the captured state, one reached after a
                    // second such node receives ActiveParent, and each handled node is passed to
                    // eventNodes.l. Layout nodes whose combined flags lack 5120 are skipped whole.
                    int i4 = 0;
                    // Walk the ancestors and hand the focus state to the pending event nodes.
                    while (layoutNode != null) {
                        if ((layoutNode.O0.p0.Y & 5120) != 0) {
                            while (modifierNode != null) {
                                int i5 = modifierNode.X;
                                if ((i5 & 5120) != 0) {
                                    if ((i5 & 1024) != 0) {
                                        i4++;
                                    }
                                    if ((modifierNode instanceof p1.g) && eventNodes.c(modifierNode)) {
                                        if (i4 <= 1) {
                                            ((p1.g) modifierNode).a0(focusState);
                                        } else {
                                            ((p1.g) modifierNode).a0(p1.z_2.ActiveParent);
                                        }
                                        eventNodes.l(modifierNode);
                                    }
                                }
                                modifierNode = modifierNode.Z;
                            }
                        }
                        // u() gives the next layout node, whose scan starts at O0.o0; the walk
                        // ends when u() returns null.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null && layoutNode.O0 != null) {
                            modifierNode = layoutNode.O0.o0;
                            continue;
                        }
                        modifierNode = null;
                    }
                    // Event nodes still in the collection after the walk are set Inactive, using
                    // the same slot scan as the branch with no target.
                    Object[] objArr2 = eventNodes.b;
                    long[] jArr2 = eventNodes.a;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = jArr2[i6];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((j2 & 255) < 128) {
                                        ((p1.g) objArr2[(i6 << 3) + i8]).a0(p1.z_2.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // Whichever branch ran, focusOwner.d() is called when there is no focused target
                // or focusOwner.c reports Inactive; then b() is called on both node collections
                // and manager.e is set to false.
                if (focusOwner.g() == null || focusOwner.c.V0() == p1.z_2.Inactive) {
                    focusOwner.d();
                }
                targetNodes.b();
                eventNodes.b();
                manager.e = false;
                return nd.a0_2.a;
        }
    }
}
