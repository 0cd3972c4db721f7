/*
 * Builds Hilt-injected view models from creation extras. create(Class, CreationExtras) reads the
 * provider key and derives a SavedStateHandle. It stores that handle and a new CloseableSet on the
 * shared ViewModelBuilder, then builds a view model component from the builder's app and retained
 * components. It looks the requested class name up in a freshly built name-to-provider map and
 * asks the matching provider for the instance. It then registers the set's closeAll on the view
 * model, so clearing the model closes the set. The single-argument create never builds anything.
 */
package gb;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.media.ViewModelBuilder;
import app.ui.AppComponent;
import app.ui.HiltComponentImpl;
import app.ui.ViewModelComponentImpl;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import java.io.Closeable;
import java.util.LinkedHashSet;

import javax.inject.Provider;

import viewmodel.factory.CloseableSet;

public final class d_2 extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {

    /**
     * Set once in the constructor. create casts it to ViewModelBuilder, so any other builder type
     * fails with ClassCastException, and writes per-call state into it, so each call overwrites
     * the handle and set left by the previous one.
     */
    public final ViewModelComponentBuilder a;

    public d_2(ViewModelComponentBuilder owner) {
        super();
        this.a = owner;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Either branch throws: a null canonical name, as local and anonymous classes have, gives
        // IllegalArgumentException, and any other class gets UnsupportedOperationException.
        if (modelClass.getCanonicalName() == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        final String viewModelKey = ((String) extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY));
        // ViewModelProvider puts this key into the extras, so a null here means the extras did not
        // come from a provider.
        if (viewModelKey == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        final SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);

        final CloseableSet result = new CloseableSet();

        final ViewModelBuilder builder = (ViewModelBuilder) this.a;
        // Both fields are assigned before the component below is constructed.
        builder.savedStateHandle = savedStateHandle;
        builder.closeableSet = result;

        final ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) EntryPoints.get(
                new ViewModelComponentImpl(builder.appComponent, builder.retainedComponent), ViewModelFactoriesEntryPoint.class);

        // View model class names mapped to their providers
        final ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(15);
        // Keys are compared with Class.getName(), so they must be binary names. The two
        // PlayerViewModel classes share a simple name but differ in package, which keeps
        // buildOrThrow from failing on a duplicate key.
        mapBuilder.put("com.velbevel.devplayer.viewmodels.AppUpdateViewModel", viewModelComponent.appUpdateViewModelProvider);
        mapBuilder.put("com.velbevel.ndplayer.viewmodels.AppViewModel", viewModelComponent.appViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel", viewModelComponent.autoPlayViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.BackUpViewModel", viewModelComponent.backUpViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.CatchUpViewModel", viewModelComponent.catchUpViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.EditProfileViewModel", viewModelComponent.editProfileViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel", viewModelComponent.externalPlayerViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.ImportViewModel", viewModelComponent.importViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.LogViewModel", viewModelComponent.logViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.MovieSeriesViewModel", viewModelComponent.movieSeriesViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.MultiUserViewModel", viewModelComponent.multiUserViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.players.viewmodels.PlayerViewModel", viewModelComponent.playerViewModelProvider);
        mapBuilder.put("com.velbevel.ndplayer.viewmodels.PlayerViewModel", viewModelComponent.ndPlayerViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.StreamAdapterViewModel", viewModelComponent.streamAdapterViewModelProvider);
        mapBuilder.put("com.velbevel.devplayer.viewmodels.StreamCatViewModel", viewModelComponent.streamCatViewModelProvider);

        // The map is rebuilt on every call, and an unlisted class yields null here rather than an
        // exception.
        final Provider viewModelProvider = (Provider) mapBuilder.buildOrThrow().get(modelClass.getName());

        if (viewModelProvider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        final ViewModel viewModel = (ViewModel) viewModelProvider.get();

        // The lambda ties this view model's lifetime to the set made for this call, so closing the
        // model runs closeAll on that set only.
        final Closeable closeableImpl = result::closeAll;

        // addCloseable adds it under the set's own lock because other threads may touch the view
        // model's closeables.
        viewModel.addCloseable(closeableImpl);

        return viewModel;
    }

    /**
     * Nothing is done when an existing view model is returned again.
     */
    @Override
    public final void onRequery(ViewModel viewModel) {
    }
}
