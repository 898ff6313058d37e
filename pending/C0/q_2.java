package C0;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import app.guide.GuideViewModel;
import app.settings.LiveTvViewModel;
import app.guide3.PlaybackViewModel;
import app.playback2.CantPlay;
import player.PlaybackFailure;
import app.playback2.SharedPlayer;
import app.playback.RootViewModel;
import app.browse.BaseItemViewModel;
import app.browse.VodDetailState;
import app.browse.VodDetailViewModel;

/**
 * Each instance runs one zero-argument action on this.j, cast to a type that depends on q; a()
 * returns that action's result, or kotlin.Unit.INSTANCE when it has none.
 */
public final class q_2 extends G3.i_2 implements F3.a_2 {
    public final int q;

    public q_2(int kind, Object receiver) {
        // Only kind 6 gets the closePip name and signature; any other kind passed here is labelled
        // declineFourKOffer, whatever action a() runs for it.
        super(0, 0, RootViewModel.class, receiver, kind == 6 ? "closePip" : "declineFourKOffer", kind == 6 ? "closePip()V" : "declineFourKOffer()V");
        this.q = kind;
    }

    @Override
    public final Object a() {
        h0.q_2 inactive = h0.q_2.Inactive;
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        switch (this.q) {
            case 0: {
                // Returns null below API 29 or when the view has no content capture session;
                // F0.e_2 is built only around a non-null session.
                View view = (View) this.j;
                // the read forces Z_2's class initialization
                int ignored = Z_2.e;
                int sdk = Build.VERSION.SDK_INT;
                // The API 30 call runs before the session lookup, whether or not a session exists.
                if (sdk >= 30) {
                    F0.h_2.a(view, 1);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = F0.g_2.a(view);
                    if (session != null) {
                        return new F0.e_2(session, view);
                    }
                }
                return null;
            }
            case 1:
                C_2 ownerView = (C_2) this.j;
                // Focus is cleared only when this view or a descendant holds it; otherwise nothing
                // changes.
                if (ownerView.isFocused() || ownerView.hasFocus()) {
                    ownerView.clearFocus();
                }
                return unit;
            case 2:
                return ((C_2) this.j).A();
            case 3:
                return ((GuideViewModel) this.j).parentalControl.unlocked;
            case 4:
                return ((PlaybackViewModel) this.j).parental.unlocked;
            case 5:
                RootViewModel rootViewModel = (RootViewModel) this.j;
                T3.r0_2 failureFlow = rootViewModel.failureState;
                PlaybackFailure playbackFailure = (PlaybackFailure) failureFlow.getValue();
                // The failure is cleared before it is acted on, so a second call in a row sees
                // null.
                failureFlow.l(null);
                // A null failure also takes this branch, since null is never an instance of
                // CantPlay; only CantPlay leaves the player's retry fields untouched.
                if (!(playbackFailure instanceof CantPlay)) {
                    SharedPlayer sharedPlayer = rootViewModel.sharedPlayer;
                    sharedPlayer.lastTrackLabel = sharedPlayer.currentUrl;
                    Boolean bool = Boolean.FALSE;
                    sharedPlayer.retryingState.setValue(bool);
                    sharedPlayer.stallTicks = 0;
                    sharedPlayer.lastTrackIndex = -1;
                    sharedPlayer.lastDropRate = null;
                    // elapsedRealtime keeps counting through sleep and ignores wall-clock changes;
                    // at 100000 ms the deadline becomes 120000 ms.
                    sharedPlayer.stallDeadlineMs = SystemClock.elapsedRealtime() + 20000;
                }
                return unit;
            case 6:
                RootViewModel rootViewModel2 = (RootViewModel) this.j;
                // The playback is closed before the shared player is reset; both always run.
                rootViewModel2.playback.close();
                rootViewModel2.sharedPlayer.resetPlayback();
                return unit;
            case 7:
                return ((LiveTvViewModel) this.j).parental.unlocked;
            case 8:
                ((BaseItemViewModel) this.j).clearState();
                return unit;
            case 9:
                BaseItemViewModel baseItemViewModel = (BaseItemViewModel) this.j;
                T3.r0_2 uiState = baseItemViewModel.uiState;
                // The result is discarded; getClass() throws NullPointerException when
                // versionsHelper is null, so the loop is then never reached.
                baseItemViewModel.versionsHelper.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "detail");
                // retry until the compare-and-set succeeds
                while (true) {
                    // Each pass reads the latest value, so the copy is built from whatever another
                    // writer last stored.
                    Object value = uiState.getValue();
                    VodDetailState vodDetailState = (VodDetailState) value;
                    if (uiState.k(value, VodDetailState.copy$default(vodDetailState, null, null, null, null, null, null, null, null, false, null, 1919))) {
                        return unit;
                    }
                }
            case 10:
                return ((VodDetailViewModel) this.j).parentalControl.unlocked;
            // Kinds 11 and 12 run the same call on d.H_2.
            case 11:
                ((d.H_2) this.j).f();
                return unit;
            case 12:
                ((d.H_2) this.j).f();
                return unit;
            case 13: {
                // Three rounds over manager's sets e, d and c: collect h0.r_2 nodes, settle event
                // entries, then refresh the collected targets; each set is emptied with b() after
                // its round.
                h0.e_2 manager = (h0.e_2) this.j;
                o.C_2 propertiesNodes = manager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // The last metadata word is never scanned as a group; with a one-word array
                // propertiesLast is -1 and the round is skipped.
                int propertiesLast = propertiesMetadata.length - 2;
                o.C_2 targetNodes = manager.c;
                // each metadata word packs eight slot bytes; a byte below 0x80 marks a full slot
                if (propertiesLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // -9187201950435737472L equals 0x8080808080808080L, so a group is skipped
                        // only when every byte has its high bit set and its low bit clear, meaning
                        // none is a full slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 while group is below propertiesLast and 7 on the last group,
                            // e.g. group 3 with propertiesLast 3 gives 8 - 1 = 7.
                            int slotCount = 8 - (~(group - propertiesLast) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // The element index is group * 8 + slot, so group 2, slot 5
                                    // reads element 21.
                                    c0.n_2 propertiesNode = (c0.n_2) (h0.l_2) propertiesElements[(group << 3) + slot];
                                    c0.n_2 current = propertiesNode.i;
                                    // Unattached entries are skipped here but are still removed by
                                    // the b() call after the round.
                                    if (current.u_3) {
                                        S.d_2 pending = null;
                                        // Walks the entry's own node chain: each h0.r_2 goes into
                                        // targetNodes, and a B0.n_2 with bit 0x400 in k is
                                        // replaced by those of its delegates from w that carry the
                                        // bit.
                                        while (current != null) {
                                            if (current instanceof h0.r_2) {
                                                targetNodes.a((h0.r_2) current);
                                            } else if ((current.k & 0x400) != 0 && current instanceof B0.n_2) {
                                                c0.n_2 delegate = ((B0.n_2) current).w;
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.n) {
                                                    if ((delegate.k & 0x400) != 0) {
                                                        // With exactly one such delegate the walk moves onto
                                                        // it directly; a second match pushes the first and
                                                        // every later match onto pending.
                                                        if (++found == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new S.d_2(new c0.n_2[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.c(current);
                                                                current = null;
                                                            }
                                                            pending.c(delegate);
                                                        }
                                                    }
                                                }
                                                // found == 1 re-examines the single delegate; zero
                                                // or several matches fall through to take the next
                                                // node from pending.
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            current = B0.f_2.f(pending);
                                        }
                                        c0.n_2 node = propertiesNode.i;
                                        if (!node.u_3) {
                                            throw new IllegalStateException("visitChildren called on an unattached node"
                                                    .toString());
                                        }
                                        // Depth-first walk starting at node.n; a popped node whose
                                        // l lacks bit 0x400 is not scanned itself, only its
                                        // children are pushed.
                                        S.d_2 stack = new S.d_2(new c0.n_2[16]);
                                        c0.n_2 child = node.n;
                                        // 0 means the children of node are pushed before the next pop
                                        int popNext;
                                        if (child == null) {
                                            popNext = 0;
                                        } else {
                                            stack.c(child);
                                            popNext = 1;
                                        }
                                        l3: while (true) {
                                            if (popNext != 0) {
                                                if (stack.m()) {
                                                    node = (c0.n_2) stack.o(stack.k - 1);
                                                    if ((node.l & 0x400) == 0) {
                                                        popNext = 0;
                                                        continue;
                                                    }
                                                    // Scans the popped node and its successors along n
                                                    // for the first with bit 0x400 in k; that chain is
                                                    // walked as above and nothing below it is descended
                                                    // into.
                                                    for (; node != null; node = node.n) {
                                                        if ((node.k & 0x400) != 0) {
                                                            S.d_2 nested = null;
                                                            while (node != null) {
                                                                if (node instanceof h0.r_2) {
                                                                    targetNodes.a((h0.r_2) node);
                                                                } else if ((node.k & 0x400) != 0
                                                                        && node instanceof B0.n_2) {
                                                                    c0.n_2 delegate = ((B0.n_2) node).w;
                                                                    int found = 0;
                                                                    for (; delegate != null; delegate = delegate.n) {
                                                                        if ((delegate.k & 0x400) != 0) {
                                                                            if (++found == 1) {
                                                                                node = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new S.d_2(new c0.n_2[16]);
                                                                                }
                                                                                if (node != null) {
                                                                                    nested.c(node);
                                                                                    node = null;
                                                                                }
                                                                                nested.c(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (found == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                node = B0.f_2.f(nested);
                                                            }
                                                            popNext = 1;
                                                            continue l3;
                                                        }
                                                    }
                                                    popNext = 1;
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Reached only when popNext is 0: B0.f_2.b pushes
                                            // node's children before the next pop.
                                            B0.f_2.b(stack, node);
                                            popNext = 1;
                                        }
                                    }
                                }
                                // The arithmetic shift is harmless because only the low byte is
                                // ever tested.
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the round
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Still needed when the last group was skipped by the full-slot test,
                        // since the slot loop and its break never ran.
                        if (group == propertiesLast) {
                            break;
                        }
                        group++;
                    }
                }
                // Emptied even when entries were unattached or held no targets.
                propertiesNodes.b();
                o.C_2 eventNodes = manager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLast = eventMetadata.length - 2;
                o.C_2 changedTargets = manager.f;
                if (eventLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLast) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    h0.c_2 eventNode = (h0.c_2) eventElements[(group << 3) + slot];
                                    c0.n_2 eventModifierNode = (c0.n_2) eventNode;
                                    c0.n_2 current = eventModifierNode.i;
                                    // A detached event entry is set to inactive without searching
                                    // for targets.
                                    if (!current.u_3) {
                                        eventNode.z(inactive);
                                    } else {
                                        h0.r_2 focusTarget = null;
                                        S.d_2 pending = null;
                                        // Cleared when any target found is already in targetNodes;
                                        // the entry is then left as is, and the target is put in
                                        // changedTargets so the third round calls h0.d_2.A on it.
                                        int needsUpdate = 1;
                                        // Set once a second h0.r_2 is seen, whether it comes from
                                        // the entry's chain or from its children.
                                        int multipleTargets = 0;
                                        while (current != null) {
                                            if (current instanceof h0.r_2) {
                                                h0.r_2 target = (h0.r_2) current;
                                                if (focusTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                if (targetNodes.c(target)) {
                                                    changedTargets.a(target);
                                                    needsUpdate = 0;
                                                }
                                                focusTarget = target;
                                            } else if ((current.k & 0x400) != 0 && current instanceof B0.n_2) {
                                                c0.n_2 delegate = ((B0.n_2) current).w;
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.n) {
                                                    if ((delegate.k & 0x400) != 0) {
                                                        if (++found == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new S.d_2(new c0.n_2[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.c(current);
                                                                current = null;
                                                            }
                                                            pending.c(delegate);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            current = B0.f_2.f(pending);
                                        }
                                        c0.n_2 node = eventModifierNode.i;
                                        if (!node.u_3) {
                                            throw new IllegalStateException("visitChildren called on an unattached node"
                                                    .toString());
                                        }
                                        S.d_2 stack = new S.d_2(new c0.n_2[16]);
                                        c0.n_2 child = node.n;
                                        if (child == null) {
                                            // Unlike the first round, the stack is seeded before
                                            // the loop, so the first pop already sees node's
                                            // children or node.n.
                                            B0.f_2.b(stack, node);
                                        } else {
                                            stack.c(child);
                                        }
                                        while (stack.m()) {
                                            c0.n_2 popped = (c0.n_2) stack.o(stack.k - 1);
                                            if ((popped.l & 0x400) == 0) {
                                                B0.f_2.b(stack, popped);
                                            } else {
                                                for (; popped != null; popped = popped.n) {
                                                    if ((popped.k & 0x400) != 0) {
                                                        S.d_2 nested = null;
                                                        while (popped != null) {
                                                            if (popped instanceof h0.r_2) {
                                                                h0.r_2 target = (h0.r_2) popped;
                                                                if (focusTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    changedTargets.a(target);
                                                                    needsUpdate = 0;
                                                                }
                                                                focusTarget = target;
                                                            } else if ((popped.k & 0x400) != 0 && popped instanceof B0.n_2) {
                                                                c0.n_2 delegate = ((B0.n_2) popped).w;
                                                                int found = 0;
                                                                for (; delegate != null; delegate = delegate.n) {
                                                                    if ((delegate.k & 0x400) != 0) {
                                                                        if (++found == 1) {
                                                                            popped = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new S.d_2(new c0.n_2[16]);
                                                                            }
                                                                            if (popped != null) {
                                                                                nested.c(popped);
                                                                                popped = null;
                                                                            }
                                                                            nested.c(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (found == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            popped = B0.f_2.f(nested);
                                                        }
                                                        // Only the first matching sibling chain is walked
                                                        // per pop; the subtree below it is not descended
                                                        // into.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (needsUpdate != 0) {
                                            // Several targets defer to h0.d_2.o, a single target
                                            // passes its D0(), and no target gives inactive.
                                            eventNode.z(multipleTargets != 0 ? h0.d_2.o(eventNode) : focusTarget != null ? focusTarget.D0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLast) {
                            break;
                        }
                        group++;
                    }
                }
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLast = targetMetadata.length - 2;
                if (targetLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLast) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    h0.r_2 target = (h0.r_2) targetElements[(group << 3) + slot];
                                    if (target.u_3) {
                                        // D0() is read before G0() so the comparison sees whatever
                                        // G0() changed.
                                        h0.q_2 previousState = target.D0();
                                        target.G0();
                                        // h0.d_2.A runs when D0() changed or when round two put
                                        // the target in changedTargets; detached targets are
                                        // skipped.
                                        if (previousState != target.D0() || changedTargets.c(target)) {
                                            h0.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLast) {
                            break;
                        }
                        group++;
                    }
                }
                targetNodes.b();
                changedTargets.b();
                // The checks come after manager.b.a(), so they see the three sets as that call
                // leaves them; a false g() on any set reaches s.v.i with that set's message.
                manager.b.a();
                if (!propertiesNodes.g()) {
                    s.v.i("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    s.v.i("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    s.v.i("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            default: {
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) this.j;
                // focusOwner.c.a() runs only while f reports inactive.
                if (focusOwner.f.D0() == inactive) {
                    focusOwner.c.a();
                }
                return unit;
            }
        }
    }

    /**
     * arity and flags reach the super constructor in swapped order relative to these parameters;
     * kind only picks the branch in a().
     */
    public q_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.q = kind;
    }

    /**
     * Kinds 3, 4, 7 and 10 all carry the parentalUnlocked name and return the receiver's parental
     * unlocked value.
     */
    public q_2(GuideViewModel viewModel) {
        super(0, 0, GuideViewModel.class, viewModel, "parentalUnlocked", "parentalUnlocked()Z");
        this.q = 3;
    }

    public q_2(PlaybackViewModel viewModel) {
        super(0, 0, PlaybackViewModel.class, viewModel, "parentalUnlocked", "parentalUnlocked()Z");
        this.q = 4;
    }

    public q_2(LiveTvViewModel viewModel) {
        super(0, 0, LiveTvViewModel.class, viewModel, "parentalUnlocked", "parentalUnlocked()Z");
        this.q = 7;
    }

    public q_2(VodDetailViewModel viewModel) {
        super(0, 0, VodDetailViewModel.class, viewModel, "parentalUnlocked", "parentalUnlocked()Z");
        this.q = 10;
    }
}
