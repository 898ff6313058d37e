/*
 * Lets one object serve four unrelated roles: a cached locale list, a ViewModel lookup, a fragment
 * component builder and a way to unregister a saved-state provider. Which role an instance plays
 * depends only on what the constructor put into first, second and third. Each method casts those
 * fields to the types its role needs, so calling a method on an instance built for another role
 * fails at the cast. The builder role also needs fragment to be called before build.
 */
package app.channel

import android.os.LocaleList
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.internal.Preconditions
import di.ActivityComponentImpl
import di.ActivityRetainedComponentImpl
import di.FragmentComponentImpl
import di.SingletonComponentImpl
import androidx.compose.ui.text.intl.PlatformLocaleDelegate
import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.compose.runtime.saveable.SaveableStateRegistryImpl
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Holds three values whose meaning depends on the constructor that was used.
 */
class FragmentComponentHelper : PlatformLocaleDelegate, FragmentComponentBuilder {

    /**
     * third holds the lock for current, the creation extras for obtainViewModel, the activity
     * component for build, or the provider lambda for removeObserver.
     */
    var third: Any? = null
    var first: Any? = null
    var second: Any? = null
    /**
     * Set only by fragment; build rejects a null value, so fragment must come first.
     */
    private var fragmentInstance: Fragment? = null

    /**
     * Mode 4 stores two empty lists. Any other mode stores only the lock used by
     * current.
     */
    constructor(mode: Int) {
        when (mode) {
            4 -> {
                first = emptyList<Any>()
                second = emptyList<Any>()
            }
            else -> third = SynchronizedObject()
        }
    }

    /**
     * Layout read by obtainViewModel.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        first = store
        second = factory
        third = extras
    }

    /**
     * Layout used by build and removeObserver, which cast the three values positionally.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves every field null, which only fragment and parseLanguageTag tolerate.
     */
    constructor()

    // Rebuilds the cached list only when the platform hands out a different LocaleList instance.
    override val current: androidx.compose.ui.text.intl.LocaleList
        get() {
        // Read before taking the lock; the identity check below decides whether this instance is
        // the one already converted.
        val platformLocales = LocaleList.getDefault()
        return synchronized(third as SynchronizedObject) {
            val cached = second as androidx.compose.ui.text.intl.LocaleList?
            if (cached == null || platformLocales !== first) {
                val size = platformLocales.size()
                val locales = ArrayList<androidx.compose.ui.text.intl.Locale>(size)
                // Keeps the platform's priority order, so a two-entry platform list becomes a
                // two-entry list in the same order.
                for (index in 0 until size) {
                    locales.add(androidx.compose.ui.text.intl.Locale(platformLocales.get(index)))
                }
                val result = androidx.compose.ui.text.intl.LocaleList(locales)
                // Both fields change together inside the lock, so another thread never pairs a
                // platform list with a list converted from a different one.
                first = platformLocales
                second = result
                result
            } else {
                cached
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> obtainViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as ViewModelStore
        // A missing key yields null, which fails isInstance and leads to creation.
        val existingViewModel = store[key]
        val factory = second as ViewModelProvider.Factory

        // A model of another class under the same key is overwritten by the put below.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is SavedStateViewModelFactory) {
                // Lets the factory act on the reused instance before it is handed back.
                factory.onRequery(existingViewModel!!)
            }
            return existingViewModel as T
        }
        // Copies the extras so the caller's instance never receives the key entry.
        val extras = MutableCreationExtras(third as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // A factory lacking an overload throws AbstractMethodError, so the next overload is tried:
        // KClass with extras, then Class with extras, then Class alone.
        val viewModel = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, viewModel)
        return viewModel
    }

    override fun build(): FragmentComponent {
        Preconditions.checkBuilderRequirement(fragmentInstance, Fragment::class.java)
        val activityComponent = third as ActivityComponentImpl
        val singletonComponent = first as SingletonComponentImpl
        val activityRetainedComponent = second as ActivityRetainedComponentImpl
        return FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent)
    }

    fun removeObserver() {
        val registry = first as SaveableStateRegistryImpl
        val key = second as String
        // The list is removed first and put back only if providers remain, so a key whose last
        // provider goes away is dropped entirely.
        val providers = registry.valueProviders.remove(key)
        @Suppress("UNCHECKED_CAST")
        providers?.remove(third as () -> Any?)
        if (providers != null && providers.isNotEmpty()) {
            registry.valueProviders[key] = providers
        }
    }

    /**
     * Returns this so the call can chain into build.
     */
    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
        fragmentInstance = Preconditions.checkNotNull(fragment)
        return this
    }

    /**
     * Malformed tags don't throw; for example "en_US" becomes the undetermined locale, which is
     * logged and still returned.
     */
    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to " +
                        "Undetermined. Note that underscore '_' is not a valid subtag delimiter and " +
                        "must be replaced with '-'."
            )
        }
        return locale
    }
}
