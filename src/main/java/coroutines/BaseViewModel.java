package coroutines;

import androidx.lifecycle.ViewModel;

/**
 * Common base of the screens' view models that run their loading jobs on the view model scope
 * (ViewModelKt.getViewModelScope); it adds nothing to ViewModel itself.
 */
public abstract class BaseViewModel extends ViewModel {
}
