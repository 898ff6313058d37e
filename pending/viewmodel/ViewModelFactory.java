package viewmodel;

import G1.CreationExtras;

import G3.Intrinsics;

import M3.KClass;

import Y1.ViewModelUtils;

import androidx.datastore.preferences.protobuf.K;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.ClassMapping;

/**
 * One shared instance. Only the KClass overload builds a view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        // Maps the Kotlin class to its Java class, so the builder always works from a plain Class.
        return ViewModelUtils.createViewModel(ClassMapping.getJavaClass(modelClass));
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass) {
        K.b(modelClass);
        throw null;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Both arguments are null-checked before the single-argument overload is reached.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        create(modelClass);
        throw null;
    }
}
