/*
 * Two combine lambdas over a profile list and a selected profile id, with variant choosing the
 * result. Variant 0 produces a label: the name of the matching profile, or "All Services". Variant
 * 1 produces the profiles to show, filtered by the id when one is set. Each invoke builds a new
 * instance holding the two inputs and runs invokeSuspend at once, so the shared profiles and
 * selectedId fields belong to one call only.
 */
package app.playback;

import app.iptv.model.Profile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int variant;
    public List profiles;
    public String selectedId;

    public ServiceFilter(int arity, kotlin.coroutines.Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                List list = (List) first;
                String str = (String) second;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                ServiceFilter serviceFilter = new ServiceFilter(3, continuation, 0);
                serviceFilter.profiles = list;
                serviceFilter.selectedId = str;
                return serviceFilter.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                List filterList = (List) first;
                String filterId = (String) second;
                kotlin.coroutines.Continuation filterContinuation = (kotlin.coroutines.Continuation) third;
                ServiceFilter filter = new ServiceFilter(3, filterContinuation, 1);
                filter.profiles = filterList;
                filter.selectedId = filterId;
                return filter.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        switch (this.variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                List list = this.profiles;
                String str = this.selectedId;
                // The scan is linear and stops at the first match, so with duplicate ids only the
                // first profile's name is used. areEqual treats two nulls as equal, so a null
                // selectedId matches a profile whose id is null.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    } else {
                        match = it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Profile) match).id, str)) {
                            break;
                        }
                    }
                }
                Profile profile = (Profile) match;
                if (profile == null) {
                    return "All Services";
                }
                String name = profile.name;
                // "All Services" is returned both when no profile matches and when the matching
                // profile has a null name.
                return name == null ? "All Services" : name;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                List allProfiles = this.profiles;
                String id = this.selectedId;
                if (id == null) {
                    // A null id means no filter: the input list itself is returned, not a copy.
                    return allProfiles;
                }
                // For example, ids [a, b, a] with id a gives both a profiles in their original
                // order. An id that no profile has gives an empty list.
                ArrayList filtered = new ArrayList();
                for (Object next : allProfiles) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Profile) next).id, id)) {
                        filtered.add(next);
                    }
                }
                return filtered;
        }
    }
}
