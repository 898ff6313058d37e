/*
 * Twenty‑one zero‑argument callbacks share one Function0 class: each instance stores two captured
 * objects and an integer selector, and every invoke() call switches on that selector to run one
 * body against those objects. Kinds 0 to 19 each have their own body, and any other value falls
 * through to the default, which builds a lazy grid item provider. The bodies serve Compose
 * semantics collection, node placement, key dispatch, view‑holder removal, accessibility scroll
 * reporting, text‑field state and magnifier placement, bottom sheet and snackbar updates, anchored
 * dragging, scatter‑set write recording, WorkManager constraint listener removal, DataStore file
 * naming and lazy grid setup. The instance keeps no mutable state of its own, so all effects land
 * on the captured objects and it can be invoked repeatedly. Return values differ by kind: Unit,
 * Boolean, a boxed Offset, a Rect or null, a File, a provider, or the key‑dispatch result.
 */
package app.lambda;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.FadeInFadeOutState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.PlaceableResult;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// Lambda group: kind selects which body a() runs.
public final class LambdaAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selector read on every invoke(); it never changes after construction, so one instance always
     * runs the same body.
     */
    public final int kind;
    /**
     * Captured object whose expected type depends on kind; invoke() casts it without checking, so
     * a wrong pairing fails with ClassCastException only when the lambda runs.
     */
    public final Object first;
    /**
     * Second captured object, cast per kind like first; kind 0 reads it only when first is null.
     */
    public final Object second;
    /**
     * Arguments come in the order first, kind, second, which differs from the field order;
     * super(0) gives the lambda arity zero to match Function0.
     */
    public LambdaAdapter(Object first, int kind, Object second) {
        super(0);
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    /**
     * Most bodies return directly; kinds 4 and 5 break out of the switch and return result, which
     * starts as null.
     */
    @Override
    public final Object invoke() {
        Object result;
        // Kind 0 also returns this variable, so it stays null when first is null and the
        // coordinates are not attached.
        result=null;
        switch (this.kind) {
            case 0:
                Rect bounds=(Rect)this.first;
                // A non-null first is returned as is; second is only read when first is null, and
                // the result stays null unless isAttached() reports true.
                if (bounds != null) {
                    result=bounds;
                } else {
                    LayoutCoordinates coordinates=(LayoutCoordinates)this.second;
                    if (!coordinates.isAttached()) {
                        coordinates=null;
                    }
                    if (coordinates != null) {
                        // The rectangle starts at offset 0L and takes the coordinates' integer
                        // size converted to a float size; for example, a 300 by 200 size yields a
                        // 300 by 200 rectangle at that offset.
                        result=RectKt.Rect-tz77jQw(0L,IntSizeKt.toSize-ozmzZPI(coordinates.getSize-YbymL2g()));
                    }
                }
                return result;
            case 1:
                NodeChain nodes=((LayoutNode)this.first).getNodes$ui_release();
                // The head's aggregate child kind set summarises the whole chain, so when bit 8 is
                // missing from it the walk is skipped and the configuration in second is left
                // untouched.
                if ((((Modifier.Node)nodes.getHead$ui_release()).getAggregateChildKindSet$ui_release()&8) != 0) {
                    // Walks from the tail toward the head through parent links, so nodes nearer
                    // the tail write into the configuration first; only nodes whose own kind set
                    // has bit 8 are expanded.
                    for (Modifier.Node head=(TailModifierNode)nodes.getTail$ui_release(); head != null; head=head.getParent$ui_release()) {
                        if ((head.getKindSet$ui_release()&8) != 0) {
                            Modifier.Node node=head;
                            // Holds pending nodes when a delegating node has more than one
                            // matching delegate; it is allocated only on first need, with room for
                            // 16, so a chain with no branching never allocates it.
                            MutableVector stack=null;
                            while (node != null) {
                                if (node instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode=(SemanticsModifierNode)node;
                                    boolean replaces=semanticsNode.getShouldClearDescendantSemantics();
                                    // The same ObjectRef is shared across the whole walk, so each
                                    // semantics node writes into whichever configuration it
                                    // currently holds.
                                    Ref.ObjectRef config=(Ref.ObjectRef)this.second;
                                    // When getShouldClearDescendantSemantics() is true a fresh SemanticsConfiguration replaces config.element before applySemantics()
                                    // writes into it, so later nodes add to the new object.
                                    if (replaces) {
                                        SemanticsConfiguration configuration=new SemanticsConfiguration();
                                        config.element=configuration;
                                        configuration.setClearingSemantics(true);
                                    }
                                    if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfiguration)config.element).setMergingSemanticsOfDescendants(true);
                                    }
                                    semanticsNode.applySemantics((SemanticsConfiguration)config.element);
                                } else if ((node.getKindSet$ui_release()&8)!=0 && (node instanceof DelegatingNode)) {
                                    // Every delegate in the child list is scanned. The first match
                                    // simply becomes node; from the second match on, the held node
                                    // and each later match are pushed. Example: matching delegates
                                    // A, B and C leave node null and the stack holding A, B and C.
                                    Modifier.Node child=((DelegatingNode)node).getDelegate$ui_release();
                                    int count=0;
                                    while (child != null) {
                                        if ((child.getKindSet$ui_release()&8)!=0) {
                                            count++;
                                            if (count == 1) {
                                                node=child;
                                            } else {
                                                if (stack == null) {
                                                    stack=new MutableVector(new Modifier.Node[16], 0);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node=null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                        child=child.getChild$ui_release();
                                    }
                                    // a single matching child is visited next without touching the stack
                                    if (count==1) {
                                        continue;
                                    }
                                }
                                // Reached after a semantics node, after a node that is not an
                                // expandable delegating node, or after a multi-match; the inner
                                // loop ends once pop yields null.
                                node=DelegatableNodeKt.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                LayoutNodeLayoutDelegate placeRequest=(LayoutNodeLayoutDelegate)this.first;
                // Prefers the placement scope of the coordinator wrapping the outer one; when
                // there is no wrapper, or it has no scope, the owner view's placement scope is
                // used instead.
                LookaheadCapablePlaceable parentScope=placeRequest.getOuterCoordinator().getWrappedBy$ui_release();
                Placeable.PlacementScope placementScope=parentScope != null ? parentScope.getPlacementScope() : null;
                if (placementScope==null) {
                    placementScope=((AndroidComposeView)LayoutNodeKt.requireOwner(placeRequest.layoutNode)).getPlacementScope();
                }
                // Position, z-index, layer and layer block come from the values the measure pass
                // delegate stored for the outer coordinator's placement.
                LayoutNodeLayoutDelegate.MeasurePassDelegate pending=(LayoutNodeLayoutDelegate.MeasurePassDelegate)this.second;
                Function1 layerBlock=pending.placeOuterCoordinatorLayerBlock;
                GraphicsLayer layer=pending.placeOuterCoordinatorLayer;
                NodeCoordinator placeable=placeRequest.getOuterCoordinator();
                // A layer takes precedence over a layer block; the GraphicsLayer placeAt is used only with a layer, and
                // the layer-block placeAt gets either the block or null.
                if (layer != null) {
                    long position=pending.placeOuterCoordinatorPosition;
                    float zIndex=pending.placeOuterCoordinatorZIndex;
                    // getClass() here only forces a null check on placementScope before its method
                    // is called.
                    placementScope.getClass();
                    placementScope.handleMotionFrameOfReferencePlacement(placeable);
                    // The final position is the stored position plus the coordinator's
                    // apparent-to-real offset; for example, (10, 20) plus (2, 0) places the
                    // coordinator at (12, 20).
                    placeable.placeAt-f8xVGno(IntOffset.plus-qkQi6aY(position, placeable.getApparentToRealOffset-nOcc-ac()), zIndex, layer);
                } else if (layerBlock==null) {
                    long position=pending.placeOuterCoordinatorPosition;
                    float zIndex=pending.placeOuterCoordinatorZIndex;
                    placementScope.getClass();
                    placementScope.handleMotionFrameOfReferencePlacement(placeable);
                    placeable.placeAt-f8xVGno(IntOffset.plus-qkQi6aY(position, placeable.getApparentToRealOffset-nOcc-ac()), zIndex, (Function1) null);
                } else {
                    long position=pending.placeOuterCoordinatorPosition;
                    float zIndex=pending.placeOuterCoordinatorZIndex;
                    placementScope.getClass();
                    placementScope.handleMotionFrameOfReferencePlacement(placeable);
                    placeable.placeAt-f8xVGno(IntOffset.plus-qkQi6aY(position, placeable.getApparentToRealOffset-nOcc-ac()), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            case 3:
                // A null rulers callback means there is nothing to run; otherwise it receives a
                // ruler scope built over the placeable in second.
                Function1 callback=((PlaceableResult)this.first).getResult().getRulers();
                if (callback != null) {
                    callback.invoke(new androidx.compose.ui.node.LookaheadCapablePlaceable$rulerScope$1((LookaheadCapablePlaceable)this.second));
                }
                return Unit.INSTANCE;
            case 4:
                // The dispatch result is stored in result and returned after the break.
                result=AndroidComposeView.access$dispatchKeyEvent$s408734394((AndroidComposeView)this.first, (KeyEvent)this.second);
                break;
            case 5:
                AndroidComposeView composeView=(AndroidComposeView)this.first;
                ViewGroup viewsHandler=composeView.getAndroidViewsHandler$ui_release();
                AndroidViewHolder holder=(AndroidViewHolder)this.second;
                // removeViewInLayout removes the view without requesting a new layout pass.
                viewsHandler.removeViewInLayout(holder);
                // Removing the holder from holderToLayoutNode returns its layout node, which is
                // then the key removed from layoutNodeToHolder, so both maps drop the pair in one
                // step.
                TypeIntrinsics.asMutableMap(composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder()).remove(composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder));
                // Value 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which resets the holder's
                // accessibility importance.
                holder.setImportantForAccessibility(0);
                result=Unit.INSTANCE;
                break;
            case 6:
                ScrollObservationScope scrollState=(ScrollObservationScope)this.first;
                ScrollAxisRange horizontal=scrollState.getHorizontalScrollAxisRange();
                ScrollAxisRange vertical=scrollState.getVerticalScrollAxisRange();
                Float lastX=scrollState.getOldXValue();
                Float lastY=scrollState.getOldYValue();
                // The delta is the current axis value minus the stored old value, and it is 0 when
                // the range or the old value is missing; for example, old 10 and current 25 give
                // 15.
                float deltaX=(horizontal==null || lastX==null) ? 0.0f : ((Number)horizontal.getValue().invoke()).floatValue()-lastX.floatValue();
                float deltaY=(vertical==null || lastY==null) ? 0.0f : ((Number)vertical.getValue().invoke()).floatValue()-lastY.floatValue();
                // Accessibility work runs only when either axis actually moved; the old values
                // further down are refreshed either way.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId=scrollState.getSemanticsNodeId();
                    AndroidComposeViewAccessibilityDelegateCompat delegate=(AndroidComposeViewAccessibilityDelegateCompat)this.second;
                    int nodeId=delegate.semanticsNodeIdToAccessibilityVirtualNodeId(virtualId);
                    // Refreshes the screen bounds of the currently focused node, if any; an
                    // IllegalStateException raised inside the try is swallowed so that scroll
                    // handling still continues.
                    SemanticsNodeWithAdjustedBounds focused = (SemanticsNodeWithAdjustedBounds)delegate.getCurrentSemanticsNodes().get(delegate.focusedVirtualViewId);
                    if (focused != null) {
                        try {
                            AccessibilityNodeInfoCompat nodeInfo=delegate.currentlyFocusedANI;
                            if (nodeInfo != null) {
                                nodeInfo.unwrap().setBoundsInScreen(delegate.boundsInScreen(focused));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // The view is invalidated before the pending events are recorded.
                    delegate.getView().invalidate();
                    SemanticsNodeWithAdjustedBounds scrolled = (SemanticsNodeWithAdjustedBounds)delegate.getCurrentSemanticsNodes().get(nodeId);
                    if (scrolled != null) {
                        SemanticsNode scrolledNode=scrolled.getSemanticsNode();
                        if (scrolledNode != null) {
                            LayoutNode layoutNode=scrolledNode.getLayoutNode$ui_release();
                            if (layoutNode != null) {
                                // Pending scroll events are keyed by the converted node id and
                                // recorded only when the scrolled node and its layout node are
                                // both found; the subtree notification then follows.
                                if (horizontal != null) {
                                    delegate.pendingHorizontalScrollEvents.set(nodeId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.pendingVerticalScrollEvents.set(nodeId, vertical);
                                }
                                delegate.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode);
                            }
                        }
                    }
                }
                // Storing the current values means the next call measures its delta from this
                // point.
                if (horizontal != null) {
                    scrollState.setOldXValue((Float)horizontal.getValue().invoke());
                }
                if (vertical != null) {
                    scrollState.setOldYValue((Float)vertical.getValue().invoke());
                }
                return Unit.INSTANCE;
            case 7:
                TextFieldValue newValue=(TextFieldValue)this.first;
                MutableState currentState=(MutableState)this.second;
                // Only selection and composition are compared, so a value whose text differs but
                // whose selection and composition match is not written.
                long range=newValue.getSelection-d9O1mEE();
                // The state is written only when the selection or composition differs, so an identical value
                // causes no state change.
                if (!TextRange.equals-impl0(range, ((TextFieldValue)currentState.getValue()).getSelection-d9O1mEE())) {
                    currentState.setValue(newValue);
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(newValue.getComposition-MzsxiRA(), ((TextFieldValue)currentState.getValue()).getComposition-MzsxiRA())) {
                    currentState.setValue(newValue);
                }
                return Unit.INSTANCE;
            case 8:
                Function1 onAction=((LegacyTextFieldState)this.first).getOnImeActionPerformed();
                // The IME action from the options is boxed and passed to the callback; TRUE is
                // returned to report the action as handled.
                onAction.invoke(ImeAction.box-impl(((ImeOptions)this.second).getImeAction-eUduSuo()));
                return Boolean.TRUE;
            case 9:
                // The container size is a packed IntSize whose high 32 bits hold the width used in
                // the distance check below.
                long containerSize=((IntSize)((MutableState)this.second).getValue()).unbox-impl();
                TextFieldSelectionManager selection=(TextFieldSelectionManager)this.first;
                Offset dragPosition=selection.getCurrentDragPosition-_m7T9-E();
                // This initial value is returned unchanged whenever any required piece is missing
                // or the drag is too far from the line.
                long magnifierOffset=9205357640488583168L;
                if (dragPosition != null) {
                    AnnotatedString text=null;
                    LegacyTextFieldState textState=selection.getState$foundation_release();
                    if (textState != null) {
                        TextDelegate textValue=textState.getTextDelegate();
                        if (textValue != null) {
                            text=textValue.getText();
                        }
                    }
                    // With empty or missing text, the magnifier offset keeps its initial value.
                    if (text != null && text.getText().length() != 0) {
                        Handle handle=(Handle)selection.getDraggingHandle();
                        // The dragging handle is mapped to a branch number through the switch map;
                        // with no handle the branch is -1 and nothing is computed.
                        int branch=handle == null ? -1 : androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt$WhenMappings.$EnumSwitchMapping$0[handle.ordinal()];
                        if (branch != -1) {
                            long packedOffset;
                            switch (branch) {
                                case 1:
                                case 2:
                                    // Branches 1 and 2 take the high 32 bits of the packed
                                    // selection.
                                    packedOffset=selection.getValue$foundation_release().getSelection-d9O1mEE()>>32;
                                    break;
                                case 3:
                                    // Branch 3 takes the low 32 bits of the packed selection.
                                    packedOffset=selection.getValue$foundation_release().getSelection-d9O1mEE()&4294967295L;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            int rawOffset=(int)packedOffset;
                            LegacyTextFieldState layoutState=selection.getState$foundation_release();
                            if (layoutState != null) {
                                TextLayoutResultProxy layout = layoutState.getLayoutResult();
                                if (layout != null) {
                                    LegacyTextFieldState currentTextState=selection.getState$foundation_release();
                                    if (currentTextState != null) {
                                        TextDelegate currentValue=currentTextState.getTextDelegate();
                                        if (currentValue != null) {
                                            AnnotatedString currentText=currentValue.getText();
                                            if (currentText != null) {
                                                // The raw offset is mapped into transformed text and
                                                // then clamped to [0, length]; for example,
                                                // transformed 7 with length 5 becomes 5.
                                                int transformedOffset=selection.getOffsetMapping$foundation_release().originalToTransformed(rawOffset);
                                                int length=currentText.getText().length();
                                                int clampedOffset = RangesKt.coerceIn(transformedOffset, 0, length);
                                                float x=Offset.getX-impl(layout.translateDecorationToInnerCoordinates-MK-Hz9U$foundation_release(dragPosition.unbox-impl()));
                                                TextLayoutResult layoutResult=layout.getValue();
                                                int line=layoutResult.getLineForOffset(clampedOffset);
                                                float lineStart=layoutResult.getLineLeft(line);
                                                float lineEnd=layoutResult.getLineRight(line);
                                                // Clamps the drag x to the line's horizontal extent;
                                                // using min and max makes this work whichever of
                                                // left and right is larger.
                                                float clampedX = RangesKt.coerceIn(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                // The offset is computed unless the size is non-zero
                                                // and the drag lies more than half the width from
                                                // the clamped x. Example: width 200 and line from 0
                                                // to 100 give x 150 → clampedX 100, distance 50 ≤
                                                // 100, so it is placed; x 350 gives distance 250 >
                                                // 100, so it is skipped.
                                                if (IntSize.equals-impl0(containerSize, 0L) || !(Math.abs(x-clampedX) > (int)(containerSize>>32)/2)) {
                                                    MultiParagraph paragraphs=layoutResult.getMultiParagraph();
                                                    float lineTop=paragraphs.getLineTop(line);
                                                    // The vertical position is the middle of the line:
                                                    // top plus half of bottom minus top.
                                                    magnifierOffset=OffsetKt.Offset(clampedX, (paragraphs.getLineBottom(line)-lineTop)/2+lineTop);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset.box-impl(magnifierOffset);
            case 10:
                SheetState sheet=(SheetState)this.first;
                // The coroutine is launched only when confirmValueChange accepts PartiallyExpanded; TRUE is
                // returned either way.
                if ((Boolean)sheet.getAnchoredDraggableState$material3_release().getConfirmValueChange$material3_release().invoke(SheetValue.PartiallyExpanded)) {
                    androidx.compose.material3.ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$3$1 block=new androidx.compose.material3.ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$3$1(sheet,null);
                    // The block gets the sheet and is launched in the scope held in second, with
                    // an empty context and default start.
                    BuildersKt.launch((CoroutineScope)this.second,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,block);
                }
                return Boolean.TRUE;
            case 11:
                FadeInFadeOutState entry=(FadeInFadeOutState)this.second;
                // Nothing runs when first equals entry.current; otherwise the recompose scope is
                // invalidated if it and its composition exist.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((SnackbarData)this.first, entry.getCurrent())) {
                    // Items matching the predicate built from first are removed before the scope
                    // is invalidated.
                    CollectionsKt.removeAll(entry.getItems(), new androidx.compose.material3.SnackbarHostKt$FadeInFadeOutWithScale$1$1$opacity$1$1$1((SnackbarData)this.first));
                    RecomposeScopeImpl recomposeScope=(RecomposeScopeImpl)entry.getScope();
                    if (recomposeScope != null) {
                        RecomposeScopeOwner composition=recomposeScope.owner;
                        if (composition != null) {
                            composition.invalidate(recomposeScope,null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                AnchoredDraggableState draggable=(AnchoredDraggableState)this.first;
                androidx.compose.material3.internal.AnchoredDraggableState$anchoredDragScope$1 anchoredScope=(androidx.compose.material3.internal.AnchoredDraggableState$anchoredDragScope$1)draggable.anchoredDragScope;
                DraggableAnchors anchors=draggable.getAnchors();
                Object target=this.second;
                float targetPosition=anchors.positionOf(target);
                // NaN means the target has no anchor; then only setCurrentValue(target) runs, without moving the
                // offset or resetting lastVelocity.
                if (!Float.isNaN(targetPosition)) {
                    AnchoredDraggableState scopeOwner=anchoredScope.this$0;
                    // The offset is written on the state that owns the drag scope, and
                    // lastVelocity is set to 0.
                    scopeOwner.offset$delegate.setFloatValue(targetPosition);
                    scopeOwner.lastVelocity$delegate.setFloatValue(0.0f);
                    draggable.setDragTarget(null);
                }
                draggable.setCurrentValue(target);
                return Unit.INSTANCE;
            case 13:
                MutableScatterSet set=(MutableScatterSet)this.first;
                // elements and metadata are parallel: slot index group*8+slot in elements
                // corresponds to byte number slot of metadata[group].
                Object[] elements=set.elements;
                long[] metadata=set.metadata;
                // lastGroup is metadata.length minus 2; an array of length 1 gives -1, so nothing
                // is visited.
                int lastGroup=metadata.length-2;
                // visit every occupied slot, eight control bytes per metadata word
                if (lastGroup >= 0) {
                    int group=0;
                    while (true) {
                        long word=metadata[group];
                        // A group whose word fails this whole-word test is skipped without
                        // examining its bytes.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 slots for every group before the last and 7 for the last.
                            // Example: with group 1 and lastGroup 3, ~(-2) is 1 and the shift
                            // gives 0, so 8 slots; with group 3, ~0 is -1 and the shift gives 1,
                            // so 7 slots.
                            int slots=8-((~(group-lastGroup))>>>31);
                            for (int slot=0; slot < slots; slot++) {
                                // A control byte below 128 marks an occupied slot whose element is
                                // passed to recordWriteOf().
                                if ((word&255) < 128) {
                                    // Example: group 1 and slot 2 read element index 10.
                                    Object element=elements[(group<<3)+slot];
                                    ((CompositionImpl)this.second).recordWriteOf(element);
                                }
                                // Shifting brings the next slot's control byte into the low eight
                                // bits.
                                word>>=8;
                            }
                            // A short count happens only on the last group, so the loop ends here
                            // after scanning it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        // Also ends the loop on the last group when its word was skipped.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ConstraintTracker tracker=((ConstraintController)this.first).tracker;
                ConstraintListener listener=(ConstraintListener)this.second;
                tracker.getClass();
                // A null listener throws here, before the lock is taken.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener,"listener");
                // Removal and the emptiness check share the lock on tracker.lock so another thread
                // cannot add a listener in between.
                synchronized (tracker.lock) {
                    // stopTracking() runs only when this call removed the last listener; removing an absent
                    // listener does nothing.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                ((CacheDrawModifierNodeImpl)this.first).getBlock().invoke((CacheDrawScope)this.second);
                return Unit.INSTANCE;
            case 16:
                ((Ref.ObjectRef)this.first).element = ((FocusTargetNode)this.second).fetchFocusProperties$ui_release();
                return Unit.INSTANCE;
            case 17:
                ((kotlinx.coroutines.channels.Channel)this.first).trySend-JP2dKIU(this.second);
                return Unit.INSTANCE;
            case 18:
                ((Ref.ObjectRef)this.first).element = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode)this.second, PinnableContainerKt.getLocalPinnableContainer());
                return Unit.INSTANCE;
            case 19:
                Context context = (Context)this.first;
                // Throws if the context is null before the name is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((PreferenceDataStoreSingletonDelegate)this.second).name;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                String fileName = name+".preferences_pb";
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The file is placed under the application context's files directory; for example,
                // the name "settings" gives files/datastore/settings.preferences_pb.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/"+fileName);
            default:
                // Any kind outside 0 to 19 lands here and reads the current interval content from
                // the state in first.
                LazyGridIntervalContent state=(LazyGridIntervalContent)((State)this.first).getValue();
                LazyGridState session=(LazyGridState)this.second;
                // The key index map covers only the grid state's nearest range over that content,
                // and it is passed to the provider along with the state and content.
                NearestRangeKeyIndexMap provider=new NearestRangeKeyIndexMap((IntRange)session.getNearestRange$foundation_release(), state);
                return new LazyGridItemProviderImpl(session, state, provider);
        }
        return result;
    }
}
