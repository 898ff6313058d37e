package app.dashboard;

import Q.S0_2;
import Q.Z_2;

import F3.Function0;
import F3.Function1;
import F3.Function3;

import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;

import app.signin.SignInContent;

import android.content.Context;

import java.text.SimpleDateFormat;

import x.f0_2;

import s3.Unit;

/**
 * Supplies three content bodies chosen by kind. Each receives the composer as the second argument
 * and the changed flags as the third.
 */
public final class ComposableItemContent implements Function3 {
    public final int kind;
    public final Object context;
    public final Object scope;
    public final Object dependency;

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    Q.q_2 composer = (Q.q_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    // When changed masked with 0x11 equals 16 and composer.G() is true, the body
                    // is skipped through composer.V(). For example, changed 0x10 can skip, but
                    // 0x11 always runs the body.
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        float padding = 12;
                        f0_2 contentPadding = new f0_2(padding, padding, padding, padding);
                        x.h_2 arrangement = x.l_2.g(8);
                        composer.b0(-470583975);
                        S0_2 firstState = (S0_2) this.context;
                        boolean changedFirst = composer.g(firstState);
                        DashboardViewModel viewModel = (DashboardViewModel) scope;
                        boolean invalid = changedFirst | composer.i(viewModel);
                        S0_2 secondState = (S0_2) this.dependency;
                        boolean invalidAll = invalid | composer.g(secondState);
                        // The FormatRequest is rebuilt only when an input reported a change or
                        // composer.Q() returned Q.m_2.a, so a new function is not created on every
                        // pass.
                        Object remembered = composer.Q();
                        if (invalidAll || remembered == Q.m_2.a) {
                            remembered = new FormatRequest(viewModel, (Z_2) firstState, (Z_2) secondState, 0);
                            composer.l0(remembered);
                        }
                        Function1 itemContent = (Function1) remembered;
                        // Keep composer.r(false) paired with composer.b0 above. A return between
                        // them would leave them unmatched.
                        composer.r(false);
                        t3.x_2.b(null, null, contentPadding, false, arrangement, null, null, false, itemContent, composer, 24960, 235);
                    }
                    return Unit.a;
                }
            case 1:
                {
                    Q.q_2 composer = (Q.q_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        c0.o_2 modifier = x.e_2.j(c0.l_2.b);
                        float horizontal = 20;
                        float vertical = 8;
                        f0_2 contentPadding = new f0_2(horizontal, vertical, horizontal, vertical);
                        x.h_2 arrangement = x.l_2.g(10);
                        composer.b0(1652885763);
                        SimpleDateFormat format = (SimpleDateFormat) this.context;
                        boolean changedFormat = composer.i(format);
                        Context appContext = (Context) this.dependency;
                        boolean invalid = changedFormat | composer.i(appContext);
                        Object remembered = composer.Q();
                        if (invalid || remembered == Q.m_2.a) {
                            remembered = new FormatRequest((Z_2) scope, format, appContext, 10);
                            composer.l0(remembered);
                        }
                        Function1 itemContent = (Function1) remembered;
                        composer.r(false);
                        t3.x_2.a(modifier, null, contentPadding, false, arrangement, null, null, false, itemContent, composer, 24960, 234);
                    }
                    return Unit.a;
                }
            default:
                {
                    Q.q_2 composer = (Q.q_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    if ((changed & 0x11) == 16 && composer.G()) {
                        composer.V();
                    } else {
                        SettingsScreensKt.SettingsCard(Y.f_2.b(1354274396, new SignInContent((LiveTvViewModel) this.context, (Function0) this.dependency, (Z_2) scope, 5), composer), composer, 6);
                    }
                    return Unit.a;
                }
        }
    }

    public ComposableItemContent(Z_2 firstState, DashboardViewModel viewModel, Z_2 secondState) {
        this.kind = 0;
        this.context = firstState;
        this.scope = viewModel;
        this.dependency = secondState;
    }

    /**
     * obj2 goes to dependency and state goes to scope, out of field order. Kind 1 expects a
     * SimpleDateFormat, a Context and the state. The default expects a LiveTvViewModel, a
     * Function0 and the state.
     */
    public ComposableItemContent(Object obj, Object obj2, Z_2 state, int i) {
        this.kind = i;
        this.context = obj;
        this.dependency = obj2;
        this.scope = state;
    }
}
