/*
 * Takes a newly loaded programme list and stores it in a GuideViewModel. If the category resolves
 * to non-null, the list goes into programmeCache under cacheKey. Otherwise it becomes the view
 * model's items, with cacheKey recorded as lastSearch. The view model, category id and key are
 * fixed at construction. create copies them into a new instance that carries the list, and invoke
 * runs that instance at once.
 */
package app.guide;

import app.channel.ConnectionUtilsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Map;

public final class ProgrammesCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object programmes;

    public final GuideViewModel repository;

    public final String categoryId;

    public final String cacheKey;

    public ProgrammesCacheLoader(GuideViewModel guideViewModel, String categoryId, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.repository = guideViewModel;
        this.categoryId = categoryId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // create builds the per-call instance, so this object's programmes field is never written.
        return ((ProgrammesCacheLoader) create((List) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GuideViewModel guideViewModel = this.repository;
        String categoryId = this.categoryId;
        String cacheKey = this.cacheKey;
        ProgrammesCacheLoader programmesCacheLoader = new ProgrammesCacheLoader(guideViewModel, categoryId, cacheKey, continuation);
        programmesCacheLoader.programmes = value;
        return programmesCacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List loaded = (List) this.programmes;
        GuideViewModel guideViewModel = this.repository;
        // Throws NullPointerException here if the view model is null, before any of its fields are
        // touched.
        guideViewModel.getClass();
        String category = ConnectionUtilsKt.nullIfAllOrLive(this.categoryId);
        String key = this.cacheKey;
        // Programmes of a specific category go to the cache, the rest become the current list
        if (category != null) {
            Map map = guideViewModel.programmeCache;
            Intrinsics.checkNotNullExpressionValue(map, "programmesCache");
            // A repeated key replaces the list stored earlier.
            map.put(key, loaded);
        } else {
            // lastSearch and items are written together, so both always describe the same load.
            guideViewModel.lastSearch = key;
            guideViewModel.items = loaded;
        }
        return Unit.INSTANCE;
    }
}
