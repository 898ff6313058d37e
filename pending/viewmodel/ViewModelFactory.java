/*
 * Shared ViewModelProvider.Factory in which only the KClass overload creates anything. It hands
 * creation to JvmViewModelProviders, using the model's Java class, and the two Class overloads
 * never return a model.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        // The extras are ignored here; only the Java class of modelClass decides what is built.
        return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass"); ViewModelProviders.INSTANCE.unsupportedCreateViewModel$lifecycle_viewmodel_release();
        // If the call above ever returns, throw null raises a NullPointerException, so the method
        // never returns a value.
        throw null;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // After checking both arguments it defers to the one-argument overload, so it ends the
        // same way.
        create(modelClass);
        throw null;
    }
}
