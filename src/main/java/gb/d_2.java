package gb;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import app.media.ViewModelBuilder;
import app.ui.AppComponentImpl;
import app.ui.RetainedComponentImpl;
import app.ui.ViewModelComponentImpl;

import ha.j_2;

import java.io.Closeable;
import java.util.LinkedHashSet;

import tc.u_2;

import viewmodel.factory.CloseableSet;

/**
 * View model factory that creates view models from a fixed class-name-to-provider map and ties
 * each one's lifetime to a CloseableSet.
 */
public final class d_2 extends b1_2 implements z0_2 {

    public final fb.a_2 a;

    public d_2(fb.a_2 owner) {
        super();
        this.a = owner;
    }

    @Override
    public final w0_2 a(Class modelClass) {
        if (modelClass.getCanonicalName() == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
        }
    }

    @Override
    public final w0_2 b(Class modelClass, c1.e_2 extras) {
        final String viewModelKey = ((String) extras.a.get(od.b_2.b));
        if (viewModelKey == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        // The saved-state handle and closeable set are written into the shared builder before the
        // component is built, so the component sees this request's values.
        final n0_2 savedStateHandle = u_2.o(extras);

        final CloseableSet result = new CloseableSet();

        final ViewModelBuilder builder = (ViewModelBuilder) this.a;
        builder.savedStateHandle = savedStateHandle;
        builder.closeableSet = result;

        final ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) (e_2) u_2.w(e_2.class,
                new ViewModelComponentImpl((AppComponentImpl) builder.appComponent, (RetainedComponentImpl) builder.retainedComponent));

        // View model class names mapped to their providers
        j_2.p(15, "expectedSize");
        final r9.b_2 mapBuilder = new r9.b_2(15);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.AppUpdateViewModel", viewModelComponent.appUpdateViewModelProvider);
        mapBuilder.c("com.velbevel.ndplayer.viewmodels.AppViewModel", viewModelComponent.appViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel", viewModelComponent.autoPlayViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.BackUpViewModel", viewModelComponent.backUpViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.CatchUpViewModel", viewModelComponent.catchUpViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.EditProfileViewModel", viewModelComponent.editProfileViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel", viewModelComponent.externalPlayerViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.ImportViewModel", viewModelComponent.importViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.LogViewModel", viewModelComponent.logViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.MovieSeriesViewModel", viewModelComponent.movieSeriesViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.MultiUserViewModel", viewModelComponent.multiUserViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.players.viewmodels.PlayerViewModel", viewModelComponent.playerViewModelProvider);
        // Two classes share the simple name PlayerViewModel, so the map must stay keyed by full
        // name.
        mapBuilder.c("com.velbevel.ndplayer.viewmodels.PlayerViewModel", viewModelComponent.ndPlayerViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.StreamAdapterViewModel", viewModelComponent.streamAdapterViewModelProvider);
        mapBuilder.c("com.velbevel.devplayer.viewmodels.StreamCatViewModel", viewModelComponent.streamCatViewModelProvider);

        // Looked up by getName(), so the map keys must be binary names, not simple or canonical
        // ones.
        final xb.a_2 viewModelProvider = (xb.a_2) mapBuilder.a().get(modelClass.getName());

        if (viewModelProvider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }

        final w0_2 viewModel = (w0_2) viewModelProvider.get();

        // Registered with the view model so its cleared state runs closeAll on the set built for
        // this request.
        final Closeable closeableImpl = result::closeAll;

        final LinkedHashSet viewModelCloseables = viewModel.b;
        // Added under the set's own lock because other threads may touch the view model's
        // closeables.
        if (viewModelCloseables != null) {
            synchronized (viewModelCloseables) {
                viewModel.b.add(closeableImpl);
            }
        }

        return viewModel;
    }

    @Override
    public final void c(w0_2 viewModel) {
    }
}
