package app.lambda;

import B0.H_2;
import B0.K;
import B0.N_2;
import B0.P_2;
import B0.S_2;
import B0.T_2;
import B0.a0_2;
import B0.h0_2;
import B0.u0_2;
import B0.x0_2;
import B0.y0;
import C0.C_2;
import C0.e1_2;
import C0.g1_2;
import E.G0_2;
import E.i0_2;
import E.s_2;
import G3.v;
import G3.y_2;
import I.Q_2;
import I0.h_2;
import I0.j_2;
import I0.o_2;
import M.E1_2;
import M.F1_2;
import M.c2_2;
import M.g2_2;
import N.p_2;
import N.z_2;
import Q.S0_2;
import Q.Z_2;
import Q.p0_2;
import Q.u_2;
import Q0.B_2;
import Q3.A_2;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import app.cache.n_2;
import d2.b_2;
import java.io.File;
import m1.g_2;
import app.util.M_2;
import kotlin.Unit;
import app.reminder.alarm.r_2;
import z.w_2;
import z0.O_2;
import z0.q_2;

// Lambda group: kind selects which body a() runs.
public final class LambdaAdapter extends G3.Lambda implements F3.a_2 {
    /**
     * Meaning and type of first and second depend on kind; a mismatched pair fails with
     * ClassCastException when a() runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public LambdaAdapter(Object first, int kind, Object second) {
        super(0);
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    @Override
    public final Object a() {
        Object result;
        result=null;
        // Some cases return directly; cases 4 and 5 break and return result after the switch.
        switch (this.kind) {
            case 0:
                i0.d_2 bounds=(i0.d_2)this.first;
                // A non-null first is returned as is; second is only read when first is null, and
                // the result stays null unless v() reports true.
                if (bounds != null) {
                    result=bounds;
                } else {
                    q_2 coordinates=(q_2)this.second;
                    if (!coordinates.v()) {
                        coordinates=null;
                    }
                    if (coordinates != null) {
                        result=j4.d_2.d(0L,a.a_2.v0(coordinates.H()));
                    }
                }
                return result;
            case 1:
                a0_2 nodes=((H_2)this.first).E;
                // Flag bit 8 on the head is checked first so the whole walk is skipped when no
                // node in the chain has that bit.
                if ((((n_2)nodes.f).l&8) != 0) {
                    for (n_2 head=(y0)nodes.e; head != null; head=head.m) {
                        // Only nodes with bit 8 start a walk; the walk below is depth-first with
                        // an explicit stack instead of recursion.
                        if ((head.k&8) != 0) {
                            n_2 node=head;
                            S.d_2 stack=null;
                            while (node != null) {
                                if (node instanceof x0_2) {
                                    x0_2 semanticsNode=(x0_2)node;
                                    boolean replaces=semanticsNode.Y();
                                    v config=(v)this.second;
                                    // When Y() is true a fresh j_2 replaces config.i before B()
                                    // writes into it, so later nodes add to the new object.
                                    if (replaces) {
                                        j_2 configuration=new j_2();
                                        config.i=configuration;
                                        configuration.k=true;
                                    }
                                    if (semanticsNode.a0()) {
                                        ((j_2)config.i).j=true;
                                    }
                                    semanticsNode.B((j_2)config.i);
                                } else if ((node.k&8)!=0 && (node instanceof B0.n_2)) {
                                    n_2 child=((B0.n_2)node).w;
                                    int count=0;
                                    while (child != null) {
                                        if ((child.k&8)!=0) {
                                            count++;
                                            // The first matching child becomes the next node
                                            // directly; from the second match on, the pending node
                                            // and every further match go on the stack.
                                            if (count == 1) {
                                                node=child;
                                            } else {
                                                if (stack == null) {
                                                    stack=new S.d_2(new n_2[16]);
                                                }
                                                if (node != null) {
                                                    stack.c(node);
                                                    node=null;
                                                }
                                                stack.c(child);
                                            }
                                        }
                                        child=child.n;
                                    }
                                    // a single matching child is visited next without touching the stack
                                    if (count==1) {
                                        continue;
                                    }
                                }
                                // Reached after a leaf or a node with zero or several matching
                                // children; the next node comes from the stack.
                                node=B0.f_2.f(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                P_2 placeRequest=(P_2)this.first;
                T_2 parentScope=placeRequest.a().w;
                // The parent's placement scope is preferred; the owner's scope is used only when
                // there is no parent or it has none.
                O_2 placementScope=parentScope != null ? parentScope.q : null;
                if (placementScope==null) {
                    placementScope=((C_2)K.a(placeRequest.a)).getPlacementScope();
                }
                N_2 pending=(N_2)this.second;
                F3.c_2 layerBlock=pending.J;
                m0.b_2 layer=pending.K_2;
                h0_2 placeable=placeRequest.a();
                // A layer takes precedence over a layer block; a1 is used only with a layer, and
                // f0 gets either the block or null.
                if (layer != null) {
                    long position=pending.L;
                    float zIndex=pending.M;
                    placementScope.getClass();
                    O_2.a(placementScope,placeable);
                    placeable.a1(W0.h_2.c(position, placeable.m), zIndex, layer);
                } else if (layerBlock==null) {
                    long position=pending.L;
                    float zIndex=pending.M;
                    placementScope.getClass();
                    O_2.a(placementScope,placeable);
                    placeable.f0(W0.h_2.c(position, placeable.m), zIndex, null);
                } else {
                    long position=pending.L;
                    float zIndex=pending.M;
                    placementScope.getClass();
                    O_2.a(placementScope,placeable);
                    placeable.f0(W0.h_2.c(position, placeable.m), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            case 3:
                F3.c_2 callback=((u0_2)this.first).i.c();
                if (callback != null) {
                    callback.invoke(new S_2((T_2)this.second));
                }
                return Unit.INSTANCE;
            case 4:
                result=C_2.b((C_2)this.first, (KeyEvent)this.second);
                break;
            case 5:
                C_2 composeView=(C_2)this.first;
                ViewGroup viewsHandler=composeView.getAndroidViewsHandler$ui_release();
                Z0.h_2 holder=(Z0.h_2)this.second;
                viewsHandler.removeViewInLayout(holder);
                // The holder-to-node removal runs first because the layout node it returns is the
                // key removed from the node-to-holder map.
                y_2.c(composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder()).remove(composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder));
                // 0 is the Android "auto" accessibility importance.
                holder.setImportantForAccessibility(0);
                result=Unit.INSTANCE;
                break;
            case 6:
                e1_2 scrollState=(e1_2)this.first;
                h_2 horizontal=scrollState.m;
                h_2 vertical=scrollState.n;
                Float lastX=scrollState.k;
                Float lastY=scrollState.l;
                // Delta is zero when the axis or its last value is missing, so the first call
                // after a reset reports no scroll. Example: last 10, now 25 gives 15.
                float deltaX=(horizontal==null || lastX==null) ? 0.0f : ((Number)horizontal.a.a()).floatValue()-lastX.floatValue();
                float deltaY=(vertical==null || lastY==null) ? 0.0f : ((Number)vertical.a.a()).floatValue()-lastY.floatValue();
                // Accessibility work runs only when some axis moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId=scrollState.i;
                    C0.O_2 delegate=(C0.O_2)this.second;
                    int nodeId=delegate.E(virtualId);
                    g1_2 focused = (g1_2)delegate.t().f(delegate.n);
                    if (focused != null) {
                        // An IllegalStateException while setting bounds is dropped so the
                        // invalidate and the scroll updates below still run.
                        try {
                            g_2 nodeInfo=delegate.o_3;
                            if (nodeInfo != null) {
                                nodeInfo.a.setBoundsInScreen(delegate.k(focused));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.d.invalidate();
                    g1_2 scrolled = (g1_2)delegate.t().f(nodeId);
                    if (scrolled != null) {
                        o_2 scrolledNode=scrolled.a;
                        if (scrolledNode != null) {
                            H_2 layoutNode=scrolledNode.c;
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.q.i(nodeId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.r.i(nodeId, vertical);
                                }
                                delegate.A(layoutNode);
                            }
                        }
                    }
                }
                // Last values are stored even when nothing moved, so the next delta is measured
                // from the current position.
                if (horizontal != null) {
                    scrollState.k=(Float)horizontal.a.a();
                }
                if (vertical != null) {
                    scrollState.l=(Float)vertical.a.a();
                }
                return Unit.INSTANCE;
            case 7:
                B_2 newValue=(B_2)this.first;
                Z_2 currentState=(Z_2)this.second;
                long range=newValue.b;
                // The state is written only when the range or c differs, so an identical value
                // causes no state change.
                if (!K0.K.a(range, ((B_2)currentState.getValue()).b)) {
                    currentState.setValue(newValue);
                } else if (!kotlin.jvm.internal.Intrinsics.a(newValue.c, ((B_2)currentState.getValue()).c)) {
                    currentState.setValue(newValue);
                }
                return Unit.INSTANCE;
            case 8:
                s_2 onAction=((E.a0_2)this.first).u;
                onAction.invoke(new Q0.l_2(((Q0.m_2)this.second).e));
                return Boolean.TRUE;
            case 9:
                long containerSize=((W0.j_2)((Z_2)this.second).getValue()).a;
                I.N_2 selection=(I.N_2)this.first;
                i0.c_2 dragPosition=selection.i();
                // Returned unchanged whenever any precondition below fails, including empty text
                // or no active handle.
                long magnifierOffset=9205357640488583168L;
                if (dragPosition != null) {
                    K0.f_2 text=null;
                    E.a0_2 textState=selection.d;
                    if (textState != null) {
                        i0_2 textValue=textState.a;
                        if (textValue != null) {
                            text=textValue.a;
                        }
                    }
                    if (text != null && text.a.length() != 0) {
                        E.K handle=(E.K)selection.p.getValue();
                        // A null handle maps to -1 and leaves the default offset.
                        int branch=handle == null ? -1 : Q_2.$SwitchMap$E$K[handle.ordinal()];
                        if (branch != -1) {
                            long packedOffset;
                            switch (branch) {
                                case 1:
                                case 2:
                                    // Offsets come packed in one long: branches 1 and 2 use the
                                    // high 32 bits, branch 3 the low 32 bits.
                                    packedOffset=selection.l().b>>32;
                                    break;
                                case 3:
                                    packedOffset=selection.l().b&4294967295L;
                                    break;
                                default:
                                    throw new G0.e_2();
                            }
                            int rawOffset=(int)packedOffset;
                            E.a0_2 layoutState=selection.d;
                            if (layoutState != null) {
                                G0_2 layout = layoutState.d();
                                if (layout != null) {
                                    E.a0_2 currentTextState=selection.d;
                                    if (currentTextState != null) {
                                        i0_2 currentValue=currentTextState.a;
                                        if (currentValue != null) {
                                            K0.f_2 currentText=currentValue.a;
                                            if (currentText != null) {
                                                int transformedOffset=selection.b.f(rawOffset);
                                                int length=currentText.a.length();
                                                // The offset is clamped to [0, length] so line
                                                // lookup never gets an index past the text.
                                                int clampedOffset = a.a_2.I(transformedOffset, 0, length);
                                                float x=i0.c_2.d(layout.d(dragPosition.a));
                                                K0.H_2 layoutResult=layout.a;
                                                int line=layoutResult.e(clampedOffset);
                                                float lineStart=layoutResult.f(line);
                                                float lineEnd=layoutResult.g(line);
                                                // min and max are used because a line's start may
                                                // lie right of its end.
                                                float clampedX = a.a_2.H(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                // With a zero container size the position is always
                                                // used; otherwise it is dropped when the drag is
                                                // more than half the container width (integer
                                                // division, so width 301 gives 150) from the line.
                                                if (W0.j_2.a(containerSize, 0L) || !(Math.abs(x-clampedX) > (int)(containerSize>>32)/2)) {
                                                    K0.o_2 paragraphs=layoutResult.b;
                                                    float lineTop=paragraphs.d(line);
                                                    // Vertical position is the line's middle; top 100
                                                    // and bottom 140 give 120.
                                                    magnifierOffset=g2.f_2.o(clampedX, (paragraphs.b(line)-lineTop)/2+lineTop);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new i0.c_2(magnifierOffset);
            case 10:
                E1_2 sheet=(E1_2)this.first;
                // The coroutine is launched only when d accepts PartiallyExpanded; TRUE is
                // returned either way.
                if ((Boolean)sheet.c.d.invoke(F1_2.PartiallyExpanded)) {
                    M.x0_2 block=new M.x0_2(sheet,null);
                    Q3.C_2.u((A_2)this.second,null,null,block,3);
                }
                return Boolean.TRUE;
            case 11:
                M.P_2 entry=(M.P_2)this.second;
                // Nothing runs when first equals entry.a; otherwise the recompose scope is
                // invalidated if it and its composition exist.
                if (!kotlin.jvm.internal.Intrinsics.a((g2_2)this.first, entry.a)) {
                    r_2.z(entry.b, new c2_2((g2_2)this.first,1));
                    p0_2 recomposeScope=entry.c;
                    if (recomposeScope != null) {
                        u_2 composition=recomposeScope.b;
                        if (composition != null) {
                            composition.q(recomposeScope,null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 12:
                N.q_2 draggable=(N.q_2)this.first;
                p_2 anchoredScope=draggable.n;
                z_2 anchors=draggable.d();
                Object target=this.second;
                float targetPosition=anchors.d(target);
                // NaN means the target has no anchor; then only h(target) runs, without moving the
                // offset or resetting k.
                if (!Float.isNaN(targetPosition)) {
                    N.q_2 scopeOwner=anchoredScope.a;
                    scopeOwner.j.g(targetPosition);
                    scopeOwner.k.g(0.0f);
                    draggable.i(null);
                }
                draggable.h(target);
                return Unit.INSTANCE;
            case 13:
                o.C_2 set=(o.C_2)this.first;
                Object[] elements=set.b;
                long[] metadata=set.a;
                // A metadata array shorter than two words leaves lastGroup negative and visits
                // nothing.
                int lastGroup=metadata.length-2;
                // visit every occupied slot, eight control bytes per metadata word
                if (lastGroup >= 0) {
                    int group=0;
                    while (true) {
                        long word=metadata[group];
                        // Words failing this mask test are skipped whole without checking each
                        // byte.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last group
                            // itself, after which the loop stops.
                            int slots=8-((~(group-lastGroup))>>>31);
                            for (int slot=0; slot < slots; slot++) {
                                // A control byte below 128 marks an occupied slot whose element is
                                // passed to A().
                                if ((word&255) < 128) {
                                    Object element=elements[(group<<3)+slot];
                                    ((u_2)this.second).A(element);
                                }
                                word>>=8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                e2.g_2 tracker=((d2.d_2)this.first).a;
                b_2 listener=(b_2)this.second;
                tracker.getClass();
                kotlin.jvm.internal.Intrinsics.e(listener,"listener");
                // Removal and the emptiness check share the lock on tracker.c so another thread
                // cannot add a listener in between.
                synchronized (tracker.c) {
                    // d() runs only when this call removed the last listener; removing an absent
                    // listener does nothing.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                ((g0.b_2)this.first).x.invoke((g0.c_2)this.second);
                return Unit.INSTANCE;
            case 16:
                ((v)this.first).i = ((h0.r_2)this.second).C0();
                return Unit.INSTANCE;
            case 17:
                ((S3.o_2)this.first).y(this.second);
                return Unit.INSTANCE;
            case 18:
                ((v)this.first).i = B0.f_2.i((M_2)this.second, z0.N_2.a);
                return Unit.INSTANCE;
            case 19:
                Context context = (Context)this.first;
                kotlin.jvm.internal.Intrinsics.d(context, "applicationContext");
                String name = ((w1.b_2)this.second).a;
                kotlin.jvm.internal.Intrinsics.e(name, "name");
                // Example: name "settings" gives files/datastore/settings.preferences_pb under the
                // application files dir.
                String fileName = name+".preferences_pb";
                kotlin.jvm.internal.Intrinsics.e(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), "datastore/"+fileName);
            default:
                // Every kind not listed above, not only 20, runs this body.
                z.h_2 state=(z.h_2)((S0_2)this.first).getValue();
                w_2 session=(w_2)this.second;
                A.i0_2 provider=new A.i0_2((L3.d_2)session.b.f.getValue(), state);
                return new z.i_2(session, state, provider);
        }
        return result;
    }
}
