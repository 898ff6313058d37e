/*
 * Runs one of several Compose UI and activity routines each time invoke() is called, picked by the
 * kind fixed at construction, with the receiver stored by FunctionReferenceImpl cast to whatever
 * type that branch needs. Most branches make one or two calls and return Unit; kind 0 returns a
 * content capture session wrapper or null, and kind 2 returns the focus rectangle. Kind 13 holds
 * nearly all the logic: it drains three scatter sets held by a FocusInvalidationManager in a fixed
 * order, because later passes read what earlier passes left behind, and it uses a fourth set to
 * carry targets from the second pass to the third. It then runs the manager's owner callback and
 * checks that the three drained sets ended up empty.
 */
package C0;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.activity.OnBackPressedDispatcher;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.focus.FocusInvalidationManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;

/**
 * Library code R8 had merged into q_2 (its kinds 0, 1, 2, 11, 12, 13 and the default kind): the
 * function references Compose UI and activity pass as zero-argument callbacks,
 * AndroidComposeView_androidKt::getContentCaptureSessionCompat (0), AndroidComposeView::onClearFocusForOwner (1)
 * and ::onFetchFocusRect (2), OnBackPressedDispatcher::updateEnabledCallbacks (11, 12),
 * FocusInvalidationManager::invalidateNodes (13) and FocusOwnerImpl::invalidateOwnerFocusState (default).
 * It stays out of the build: the libraries run their own.
 */
public final class q_2LibraryCopy extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor and never reassigned, so every invoke() on one instance takes
     * the same switch branch; any value other than 0, 1, 2, 11, 12 and 13 falls to the default
     * branch.
     */
    public final int q;

    /**
     * The other arguments go to FunctionReferenceImpl's constructor in its own order; kind only
     * picks the branch in invoke().
     */
    public q_2LibraryCopy(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // FunctionReferenceImpl keeps the receiver, and invoke() casts it later according to kind,
        // so a receiver of the wrong type fails with ClassCastException at invoke() rather than
        // here.
        super(arity, receiver, owner, name, signature, flags);
        this.q = kind;
    }

    @Override
    public final Object invoke() {
        // Used in two places: kind 13 reports it for detached or target-less event nodes, and the
        // default branch compares the root focus state against it.
        FocusStateImpl inactive = FocusStateImpl.Inactive;
        // Returned by every branch whose call produces no value, which is all branches except 0
        // and 2.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.q) {
            case 0: {
                // Returns null below API 29 or when the view has no content capture session;
                // ContentCaptureSessionCompat is built only around a non-null session.
                View view = (View) this.receiver;
                // the read forces Z_2's class initialization
                int ignored = Z_2.e;
                // At sdk 30 or above, both the importance flag and the session lookup run; at
                // exactly 29 only the lookup runs; below 29 the branch goes straight to null.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ViewCompatShims.setImportantForContentCapture(view, 1);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ViewCompatShims.Api29Impl.getContentCaptureSession(view);
                    if (session != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return null;
            }
            case 1:
                AndroidComposeView ownerView = (AndroidComposeView) this.receiver;
                // hasFocus() also covers focus held by a descendant, so focus is cleared whether
                // the view itself or something inside it holds it; otherwise no call is made.
                if (ownerView.isFocused() || ownerView.hasFocus()) {
                    ownerView.clearFocus();
                }
                return unit;
            case 2:
                // Unlike the Unit branches, this returns the result of onFetchFocusRect() to the
                // caller unchanged.
                return ((AndroidComposeView) this.receiver).onFetchFocusRect();
            // Kinds 11 and 12 run the same call on OnBackPressedDispatcher.
            case 11:
                ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                return unit;
            case 12:
                ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                return unit;
            case 13: {
                // Three rounds over manager's sets focusPropertiesNodes, focusEventNodes and focusTargetNodes:
                // collect FocusTargetNode nodes, settle event entries, then refresh the collected targets;
                // each set is emptied with clear() after its round.
                FocusInvalidationManager manager = (FocusInvalidationManager) this.receiver;
                // The set's backing arrays are read directly instead of through an iterator.
                // propertiesLast is the index of the last group to scan, two less than the
                // metadata length, so a metadata array shorter than two words skips the round.
                // Example: length 2 gives propertiesLast 0, which is a single group.
                MutableScatterSet propertiesNodes = manager.focusPropertiesNodes;
                Object[] propertiesElements = propertiesNodes.elements;
                long[] propertiesMetadata = propertiesNodes.metadata;
                int propertiesLast = propertiesMetadata.length - 2;
                MutableScatterSet targetNodes = manager.focusTargetNodes;
                // each metadata word packs eight slot bytes; a byte below 0x80 marks a full slot
                if (propertiesLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // In the mask, bit 7 of a byte survives only when that byte has bit 7 set
                        // and bit 0 clear. The right-hand literal is the same all-0x80 pattern
                        // written as a signed long. A group is therefore skipped only when all
                        // eight of its bytes pass that test; it is scanned as soon as any byte,
                        // such as a full slot below 0x80, fails it.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // For a group before propertiesLast the difference is negative, its
                            // complement is non-negative and the shift gives 0, so 8 slots are
                            // scanned. At group == propertiesLast the shift gives 1, so 7 slots
                            // are scanned. Example: with metadata length 3, group 0 scans 8 slots
                            // and group 1 scans 7.
                            int slotCount = 8 - (~(group - propertiesLast) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of slots is the current slot's control byte. The
                                // element index is group times eight plus slot; for example, group
                                // 2, slot 5 reads element 21.
                                if ((slots & 0xffL) < 128L) {
                                    Modifier.Node propertiesNode = (Modifier.Node) (FocusPropertiesModifierNode) propertiesElements[(group << 3) + slot];
                                    Modifier.Node current = propertiesNode.getNode();
                                    // Unattached entries are skipped here but are still removed by
                                    // the clear() call after the round.
                                    if (current.isAttached()) {
                                        // pending is created lazily, only when a DelegatingNode
                                        // has two or more matching delegates, so a chain with at
                                        // most one match per step never allocates it.
                                        MutableVector pending = null;
                                        // Walks the entry's own node chain: each FocusTargetNode goes into
                                        // targetNodes, and a DelegatingNode with bit 0x400 in its kind set is
                                        // replaced by those of its delegates that carry the
                                        // bit.
                                        while (current != null) {
                                            // After a target is added, control falls through to
                                            // the pop step, so a FocusTargetNode's own delegates
                                            // are never searched.
                                            if (current instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) current);
                                            } else if ((current.getKindSet$ui_release() & 0x400) != 0 && current instanceof DelegatingNode) {
                                                Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                                    if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                                        // The first matching delegate replaces current, and
                                                        // the while loop re-enters through the continue
                                                        // below. From the second match on, current (if still
                                                        // set) and each further match are pushed onto
                                                        // pending, and current is set to null so that the
                                                        // pop supplies the next node. Example: if delegates
                                                        // A, B and C all match, pending ends up holding A, B
                                                        // and C, and they are popped in turn.
                                                        if (++found == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new MutableVector(new Modifier.Node[16], 0);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            // Reached after a FocusTargetNode, a node that isn't a
                                            // matching DelegatingNode, or a delegate scan that
                                            // found zero or several matches; the walk continues
                                            // with whatever pending yields and stops once current
                                            // is null.
                                            current = DelegatableNodeKt.pop(pending);
                                        }
                                        // current is null once the chain walk finishes, so the
                                        // descendant walk starts again from
                                        // propertiesNode.getNode().
                                        Modifier.Node node = propertiesNode.getNode();
                                        if (!node.isAttached()) {
                                            throw new IllegalStateException("visitChildren called on an unattached node"
                                                    .toString());
                                        }
                                        // Depth-first walk starting at node.getChild$ui_release(); a popped node whose
                                        // aggregate child kind set lacks bit 0x400 is not scanned itself, only its
                                        // children are pushed.
                                        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
                                        Modifier.Node child = node.getChild$ui_release();
                                        // 0 means the children of node are pushed before the next pop
                                        int popNext;
                                        if (child == null) {
                                            popNext = 0;
                                        } else {
                                            stack.add(child);
                                            popNext = 1;
                                        }
                                        // Each pass either pops from stack when popNext is 1, or
                                        // pushes node's layout children when popNext is 0 and then
                                        // switches back to popping. The loop exits only through
                                        // the break below, when a pop is due and stack is empty.
                                        // Example: a node with no child starts with popNext 0, so
                                        // its layout children are pushed before anything is
                                        // popped.
                                        l3: while (true) {
                                            if (popNext != 0) {
                                                if (stack.isNotEmpty()) {
                                                    node = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                                                    // When the popped node's aggregate child kind set
                                                    // lacks bit 0x400, its own chain is not scanned;
                                                    // popNext 0 makes the next pass push its layout
                                                    // children instead.
                                                    if ((node.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
                                                        popNext = 0;
                                                        continue;
                                                    }
                                                    // Scans the popped node and its successors along child
                                                    // for the first with bit 0x400 in its kind set; that chain is
                                                    // walked as above and nothing below it is descended
                                                    // into.
                                                    for (; node != null; node = node.getChild$ui_release()) {
                                                        if ((node.getKindSet$ui_release() & 0x400) != 0) {
                                                            MutableVector nested = null;
                                                            while (node != null) {
                                                                if (node instanceof FocusTargetNode) {
                                                                    targetNodes.add((FocusTargetNode) node);
                                                                } else if ((node.getKindSet$ui_release() & 0x400) != 0
                                                                        && node instanceof DelegatingNode) {
                                                                    Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui_release();
                                                                    int found = 0;
                                                                    for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                                                        if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                                                            if (++found == 1) {
                                                                                node = delegate;
                                                                            } else {
                                                                                if (nested == null) {
                                                                                    nested = new MutableVector(new Modifier.Node[16], 0);
                                                                                }
                                                                                if (node != null) {
                                                                                    nested.add(node);
                                                                                    node = null;
                                                                                }
                                                                                nested.add(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (found == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                node = DelegatableNodeKt.pop(nested);
                                                            }
                                                            // continue l3 leaves both the search along child and
                                                            // the chain walk, so nodes further along child than
                                                            // the matched one are not examined for this branch.
                                                            popNext = 1;
                                                            continue l3;
                                                        }
                                                    }
                                                    // Reached only when the child chain ran out without
                                                    // any node carrying bit 0x400; node is then null,
                                                    // and popping resumes.
                                                    popNext = 1;
                                                    continue;
                                                }
                                                break;
                                            }
                                            // Reached only when popNext is 0: addLayoutNodeChildren pushes
                                            // node's children before the next pop.
                                            DelegatableNodeKt.addLayoutNodeChildren(stack, node);
                                            popNext = 1;
                                        }
                                    }
                                }
                                // This runs for empty slots too, which keeps slot and the low byte
                                // aligned for the next pass.
                                slots >>= 8;
                            }
                            // A group that holds a full slot but scanned fewer than eight slots is
                            // the last group, so the loop stops here; a last group with no full
                            // slot stops instead at the group == propertiesLast test.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLast) {
                            break;
                        }
                        group++;
                    }
                }
                // Rounds two and three don't read this set again; only the emptiness check after
                // invalidateOwnerFocusState looks at it.
                propertiesNodes.clear();
                MutableScatterSet eventNodes = manager.focusEventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int eventLast = eventMetadata.length - 2;
                // changedTargets carries state from round two to round three; round two only reads
                // targetNodes and never adds to it.
                MutableScatterSet changedTargets = manager.focusTargetsWithInvalidatedFocusEvents;
                if (eventLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Uses the same group, slot-count and index arithmetic as round one,
                            // applied to eventNodes' arrays.
                            int slotCount = 8 - (~(group - eventLast) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventModifierNode eventNode = (FocusEventModifierNode) eventElements[(group << 3) + slot];
                                    Modifier.Node eventModifierNode = (Modifier.Node) eventNode;
                                    Modifier.Node current = eventModifierNode.getNode();
                                    if (!current.isAttached()) {
                                        // A detached event node is told it is inactive without any
                                        // walk and touches neither targetNodes nor changedTargets.
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        FocusTargetNode focusTarget = null;
                                        MutableVector pending = null;
                                        // Cleared when any target found is already in targetNodes;
                                        // the entry is then left as is, and the target is put in
                                        // changedTargets so the third round calls refreshFocusEventNodes on it.
                                        int needsUpdate = 1;
                                        // Set once a second FocusTargetNode is seen, whether it comes from
                                        // the entry's chain or from its children.
                                        int multipleTargets = 0;
                                        // The own-chain walk mirrors round one's, except that
                                        // instead of adding each FocusTargetNode to targetNodes it
                                        // records the last one in focusTarget and checks whether
                                        // it is already in targetNodes.
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                FocusTargetNode target = (FocusTargetNode) current;
                                                if (focusTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                if (targetNodes.contains(target)) {
                                                    changedTargets.add(target);
                                                    needsUpdate = 0;
                                                }
                                                // focusTarget ends as the last target visited, which
                                                // is the one whose state is reported when the entry
                                                // finds only one target.
                                                focusTarget = target;
                                            } else if ((current.getKindSet$ui_release() & 0x400) != 0 && current instanceof DelegatingNode) {
                                                Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                                                int found = 0;
                                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                                    if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                                        if (++found == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new MutableVector(new Modifier.Node[16], 0);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (found == 1) {
                                                    continue;
                                                }
                                            }
                                            current = DelegatableNodeKt.pop(pending);
                                        }
                                        // current is null after the chain walk, so the descendant
                                        // search starts again from eventModifierNode.getNode().
                                        Modifier.Node node = eventModifierNode.getNode();
                                        if (!node.isAttached()) {
                                            throw new IllegalStateException("visitChildren called on an unattached node"
                                                    .toString());
                                        }
                                        MutableVector stack = new MutableVector(new Modifier.Node[16], 0);
                                        Modifier.Node child = node.getChild$ui_release();
                                        if (child == null) {
                                            // Unlike the first round, the stack is seeded before
                                            // the loop, so the first pop already sees node's
                                            // children or node.getChild$ui_release().
                                            DelegatableNodeKt.addLayoutNodeChildren(stack, node);
                                        } else {
                                            stack.add(child);
                                        }
                                        // Unlike round one, a popped node whose aggregate set
                                        // lacks bit 0x400 has its layout children pushed at once.
                                        // After a matched chain, the break leaves only the search
                                        // along child, so popping simply continues.
                                        while (stack.isNotEmpty()) {
                                            Modifier.Node popped = (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                                            if ((popped.getAggregateChildKindSet$ui_release() & 0x400) == 0) {
                                                DelegatableNodeKt.addLayoutNodeChildren(stack, popped);
                                            } else {
                                                for (; popped != null; popped = popped.getChild$ui_release()) {
                                                    if ((popped.getKindSet$ui_release() & 0x400) != 0) {
                                                        MutableVector nested = null;
                                                        while (popped != null) {
                                                            if (popped instanceof FocusTargetNode) {
                                                                FocusTargetNode target = (FocusTargetNode) popped;
                                                                if (focusTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.contains(target)) {
                                                                    changedTargets.add(target);
                                                                    needsUpdate = 0;
                                                                }
                                                                focusTarget = target;
                                                            } else if ((popped.getKindSet$ui_release() & 0x400) != 0 && popped instanceof DelegatingNode) {
                                                                Modifier.Node delegate = ((DelegatingNode) popped).getDelegate$ui_release();
                                                                int found = 0;
                                                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                                                    if ((delegate.getKindSet$ui_release() & 0x400) != 0) {
                                                                        if (++found == 1) {
                                                                            popped = delegate;
                                                                        } else {
                                                                            if (nested == null) {
                                                                                nested = new MutableVector(new Modifier.Node[16], 0);
                                                                            }
                                                                            if (popped != null) {
                                                                                nested.add(popped);
                                                                                popped = null;
                                                                            }
                                                                            nested.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (found == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            popped = DelegatableNodeKt.pop(nested);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Example: if one target is found and it isn't in
                                        // targetNodes, onFocusEvent receives that target's
                                        // getFocusState(). If two targets are found and either is
                                        // in targetNodes, needsUpdate is 0 and no call is made.
                                        if (needsUpdate != 0) {
                                            // Several targets defer to getFocusState(eventNode), a single target
                                            // passes its getFocusState(), and no target gives inactive.
                                            eventNode.onFocusEvent(multipleTargets != 0 ? FocusEventModifierNodeKt.getFocusState(eventNode) : focusTarget != null ? focusTarget.getFocusState() : inactive);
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
                // Cleared only after every entry has been handled; round three reads targetNodes
                // and changedTargets, not this set.
                eventNodes.clear();
                // Round three visits every member of targetNodes: the entries it held before this
                // call plus those added in round one.
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int targetLast = targetMetadata.length - 2;
                if (targetLast >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLast) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode target = (FocusTargetNode) targetElements[(group << 3) + slot];
                                    if (target.isAttached()) {
                                        // getFocusState() is read before invalidateFocus so the comparison sees whatever
                                        // invalidateFocus changed.
                                        FocusStateImpl previousState = target.getFocusState();
                                        target.invalidateFocus$ui_release();
                                        // refreshFocusEventNodes runs when getFocusState() changed or when round two put
                                        // the target in changedTargets; detached targets are
                                        // skipped.
                                        if (previousState != target.getFocusState() || changedTargets.contains(target)) {
                                            FocusEventModifierNodeKt.refreshFocusEventNodes(target);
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
                targetNodes.clear();
                // changedTargets is emptied here as well, even though no emptiness check below
                // covers it.
                changedTargets.clear();
                // The checks come after invalidateOwnerFocusState, so they see the three sets as that call
                // leaves them; a false isEmpty() on any set reaches throwIllegalStateException with that set's message.
                manager.invalidateOwnerFocusState.invoke();
                // Each failing check ends the call, either inside throwIllegalStateException or at
                // throw null. So when several sets are non-empty, only the first in this order
                // reaches throwIllegalStateException.
                if (!propertiesNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    InlineClassHelperKt.throwIllegalStateException("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            default: {
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) this.receiver;
                // focusOwner.onClearFocusForOwner runs only while rootFocusNode reports inactive.
                if (focusOwner.getRootFocusNode$ui_release().getFocusState() == inactive) {
                    focusOwner.onClearFocusForOwner.invoke();
                }
                return unit;
            }
        }
    }
}
