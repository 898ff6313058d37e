/*
 * Two-argument callbacks chosen by kind, each using target differently. Kind 0 launches
 * StartEpisode for an episode on the view model's scope. Kind 1 is a fold step over a coroutine
 * context: it counts the elements that match the SafeCollector's collectContext and throws when an
 * emission comes from a job outside the collector's own. Other kinds handle one field of a
 * ProtoReader entry, building a ThreadDump from tag 2 and appending it to the target list.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import app.diagnostics.ProtoReader;
import app.diagnostics.StackFrameParser;
import app.diagnostics.ThreadDump;
import app.iptv.model.Episode;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-argument function selected by kind. target is a BaseItemViewModel for kind 0, a SafeCollector for
 * kind 1 and a List otherwise.
 */
public final class VodDetailFunction implements Function2 {
    public final int kind;
    public final Object target;

    public VodDetailFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Episode episode = (Episode) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "ep");
                BaseItemViewModel baseItemViewModel = (BaseItemViewModel) this.target;
                baseItemViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(baseItemViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartEpisode(baseItemViewModel, episode, booleanValue));
                return kotlin.Unit.INSTANCE;
            case 1:
                // intValue is the running count carried between fold steps; the returned Integer
                // becomes the next step's input.
                int intValue = ((Integer) obj).intValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element flowChannel = ((kotlinx.coroutines.flow.internal.SafeCollector) this.target).collectContext.get(key);
                // Jobs are compared by ancestry rather than identity, since an emission inside a
                // nested scope runs under a ScopeCoroutine child of the collector's job.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job scopedJob = (kotlinx.coroutines.Job) flowChannel;
                    kotlinx.coroutines.Job scopedJob2 = (kotlinx.coroutines.Job) element;
                    // Walk up through scope coroutines to the job the emission belongs to
                    while (scopedJob2 != null && scopedJob2 != scopedJob && (scopedJob2 instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                        kotlinx.coroutines.Job parentJob = ((kotlinx.coroutines.internal.ScopeCoroutine) scopedJob2).getParent();
                        scopedJob2 = parentJob;
                    }
                    kotlinx.coroutines.Job scopedJob3 = scopedJob2;
                    if (scopedJob3 != scopedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + scopedJob3 + ", expected child of " + scopedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A Job only counts toward the total when the collector itself has one.
                    if (scopedJob != null) {
                        intValue++;
                    }
                } else if (element == flowChannel) {
                    intValue++;
                } else {
                    // A mismatch drops the count to Integer.MIN_VALUE, and later steps add at most
                    // one each, so the total stays negative and cannot equal a real element count.
                    intValue = Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue);
            default:
                int intValue2 = ((Integer) obj).intValue();
                ProtoReader protoReader = (ProtoReader) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protoReader, "entry");
                // Tag 2 carries an entry to collect; all other tags are skipped
                if (intValue2 == 2) {
                    // The refs let StackFrameParser, which runs inside readMessage, hand back the
                    // id, the name and the frames; any value it never sets keeps -1 or its initial
                    // string.
                    Ref.LongRef longRef = new Ref.LongRef();
                    longRef.element = -1L;
                    Ref.ObjectRef stringRef = new Ref.ObjectRef();
                    stringRef.element = "";
                    ArrayList arrayList = new ArrayList();
                    protoReader.readMessage(new StackFrameParser(longRef, stringRef, arrayList));
                    ((List) this.target).add(new ThreadDump(longRef.element, (String) stringRef.element, arrayList));
                } else {
                    protoReader.skipField();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
