/*
 * A zero-argument action that launches an EpisodeLookup coroutine in the stored scope, giving it
 * the stored credit, callback, repository and state. It returns Unit at once, without waiting for
 * the lookup.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.sync2.XtreamRepository;
import app.xtream.TmdbCredit;

public final class ReloadAction implements Function0 {
    public final CoroutineScope scope;
    public final TmdbCredit credit;
    public final Function1 onDone;
    public final XtreamRepository repository;
    /**
     * Not read here; it is passed on so the lookup can write its result.
     */
    public final MutableState state;

    public ReloadAction(CoroutineScope scope, TmdbCredit credit, Function1 onDone, XtreamRepository repository, MutableState state) {
        this.scope = scope;
        this.credit = credit;
        this.onDone = onDone;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Starts the lookup as a coroutine in the held scope
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EpisodeLookup(this.credit, this.onDone, this.repository, this.state));
        return kotlin.Unit.INSTANCE;
    }
}
