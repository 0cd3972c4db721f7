/*
 * Hilt-injected login fragment that shows a data-bound form backed by LogViewModel. onAttach and
 * getContext build a Hilt context wrapper and component before any view exists. onCreateView
 * inflates the form, and onViewCreated binds it to the view model, observes its loading,
 * validation and message LiveData, and wires the buttons, focus and the icon's
 * PasswordVisibilityListener. attemptLogin checks the two trimmed credentials and reports which
 * one is empty through loadingLiveData. Otherwise, when isNetworkAvailable(true) holds, it either
 * logs in over comma-separated panel URLs or launches a RefreshDnsCoroutine. showRequiredError
 * marks an empty field with an error, a shake and focus.
 */
package app.streams;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.e1_2;

import app.cast.FocusListener;
import app.click.TaggedClickListener;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.coroutines.RefreshDnsCoroutine;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.ui.WrappedCallback;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.MultiUserFormBinding;
import kotlin.jvm.internal.Intrinsics;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.Random;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelLazy;

public final class LogFragment extends Fragment implements GeneratedComponentManager {
    public static final int INITIAL_MODE = 0;

    /**
     * Set from Hilt's getContext fix flag. While true, getContext still returns the wrapper when
     * the fragment has no context of its own.
     */
    public boolean contextReady;
    /**
     * Context wrapper built once by initComponentManager and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Guards the lazy creation of generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first onAttach, so the component step runs once per fragment instance.
     */
    public boolean injectedOnce = false;
    /**
     * Resolved on the first getLogViewModel call, not in the constructor.
     */
    public final androidx.lifecycle.ViewModelLazy logViewModel;

    public boolean hasInjected;

    public boolean injected;

    /**
     * Form binding from onCreateView. When it is null, each view setup block in onViewCreated is
     * skipped.
     */
    public MultiUserFormBinding binding;
    /** The same binding under the name that the form's listeners read. */
    public MultiUserFormBinding formBinding;
    /** Whether the form logs in with an activation code instead of user name and password. */
    public boolean activationCodeMode;
    /** Whether the password is shown as plain text. */
    public boolean passwordVisible;
    /**
     * Starts as an empty string, and attemptLogin requires it to be non-null.
     */
    public String tag;
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;

    public LogFragment() {
        e1_2 ownerSupplier = new e1_2(4, this);
        Lazy lazyValue = LazyKt.lazy(new StoreOwnerSupplier(ownerSupplier, 3));
        // The view model is looked up through these suppliers only when first read, so
        // constructing the fragment creates no LogViewModel.
        this.logViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogViewModel.class), new ViewModelStoreSupplier(lazyValue, 3), new ViewModelStoreProvider(this, lazyValue, 3), new DefaultFactorySupplier(lazyValue, 3));
        this.tag = "";
    }

    // Checks that both credential fields are filled before starting the login.
    public static final void attemptLogin(LogFragment logFragment, boolean forceLogin) {
        boolean valid;
        LogViewModel logViewModel = logFragment.getLogViewModel();
        // Throws if tag is null; the constructor sets it to an empty string.
        Intrinsics.checkNotNullParameter(logFragment.tag, "NDS");
        MultiUserDBModel multiUserDBModel = logViewModel.userModel;
        String p1 = multiUserDBModel.getP1();
        // Trims p1 by hand. start skips leading chars at or below the space code 32, then end
        // drops trailing ones. For example, "  ab " ends with start 2 and end 3, giving "ab". An
        // all-blank value leaves start past end, giving an empty string.
        int end = p1.length() - 1;
        boolean noPanelUrl = false;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isWhitespace = Intrinsics.compare(p1.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        if (p1.subSequence(start, end + 1).toString().length() != 0) {
            String p2 = multiUserDBModel.getP2();
            // p2 gets the same trim, and it is only reached when p1 is non-blank.
            int end2 = p2.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;
            while (start2 <= end2) {
                boolean isWhitespace2 = Intrinsics.compare(p2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                if (startFound2) {
                    if (!isWhitespace2) {
                        break;
                    } else {
                        end2--;
                    }
                } else if (isWhitespace2) {
                    start2++;
                } else {
                    startFound2 = true;
                }
            }
            if (p2.subSequence(start2, end2 + 1).toString().length() != 0) {
                valid = true;
            } else {
                // Code 2 marks an empty second field.
                logViewModel.loadingLiveData.setValue(2);
                valid = false;
            }
        } else {
            // Code 1 tells the observers the first field is empty, and the second field is not
            // checked.
            logViewModel.loadingLiveData.setValue(1);
            valid = false;
        }
        if (valid) {
            // Reset to 0 on every valid attempt, even when the network check below then fails.
            logViewModel.logIndex = 0;
            // When the check is false, the method ends silently: validation is not set and no
            // login starts.
            if (com.google.android.material.internal.AppUtils.isNetworkAvailable(true)) {
                logViewModel.validationLiveData.setValue(Boolean.TRUE);
                Intrinsics.checkNotNullParameter(multiUserDBModel.getP3(), "p");
                // A fresh list per attempt, so URLs from an earlier attempt are not reused.
                logViewModel.logLines = new ArrayList<>();
                SharedPreferences sharedPreferences = com.google.android.material.internal.k_2.k;
                // Stored panelNDS value, or null when k_2.k is null.
                String string = sharedPreferences != null ? sharedPreferences.getString("panelNDS", "") : null;
                // A server url typed in the form's DNS field is the panel address of this login.
                CharSequence typedUrl = logFragment.formBinding != null ? logFragment.formBinding.tvProfileName.getText() : null;
                string = typedUrl != null && typedUrl.length() != 0 ? typedUrl.toString() : string;
                // Null and empty both count as no URL.
                if ((string != null ? string : "").length() == 0) {
                    noPanelUrl = true;
                }
                if (noPanelUrl) {
                    // With no URL, a RefreshDnsCoroutine runs in the view model's scope with
                    // forceLogin passed on, so it is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(logViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshDnsCoroutine(logViewModel, false, forceLogin, null));
                } else {
                    // Each comma-separated entry becomes one URL. For example, "x,y" gives [x, y].
                    // String.split drops trailing empty entries, so "x," gives [x], while "x,,y"
                    // keeps an empty middle entry.
                    logViewModel.logLines.addAll(java.util.Arrays.asList(string.split(",")));
                    logViewModel.loginWithUrl(forceLogin);
                }
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper from an earlier attach must belong to the same activity, so a retained
        // fragment reattached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injectedOnce) {
            return;
        }
        // Casting the component to LogFragmentInjector fails at once if Hilt built a component of
        // another type.
        this.injectedOnce = true;
        ((LogFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Context overload of the same attach step, without the activity check.
        initComponentManager();
        if (this.injectedOnce) {
            return;
        }
        this.injectedOnce = true;
        ((LogFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        // Inflated with attachToParent false, because the fragment adds the returned root itself.
        this.binding = (MultiUserFormBinding) dataBinderMapperImpl.b(inflater.inflate(R.layout.fragment_nigol, container, false));
        this.formBinding = this.binding;
        MultiUserFormBinding multiUserFormBinding = this.binding;
        if (multiUserFormBinding != null) {
            return multiUserFormBinding.i;
        }
        // Returning null leaves the fragment with no view.
        return null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a Hilt wrapper context, so views inflated for this fragment get
        // that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.databinding.ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            // The activity, not the view lifecycle, owns the binding's LiveData updates.
            dataBinding.setLifecycleOwner(getActivity());
        }
        MultiUserFormBinding multiUserFormBinding = this.binding;
        if (multiUserFormBinding != null) {
            multiUserFormBinding.setViewModel(getLogViewModel());
        }
        LogViewModel logViewModel = getLogViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each observer uses the view lifecycle owner, so it is removed when the view is destroyed
        // and added again on the next onViewCreated.
        ViewActionListener listener = new ViewActionListener(this, 3);
        WrappedCallback wrapped = new WrappedCallback(listener, 14);
        androidx.lifecycle.MutableLiveData loadingData = logViewModel.loadingLiveData;
        loadingData.observe(lifecycleOwner, wrapped);
        LogViewModel logViewModel2 = getLogViewModel();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ViewActionListener listener2 = new ViewActionListener(this, 4);
        WrappedCallback wrapped2 = new WrappedCallback(listener2, 14);
        androidx.lifecycle.MutableLiveData validationData = logViewModel2.validationLiveData;
        validationData.observe(lifecycleOwner2, wrapped2);
        LogViewModel logViewModel3 = getLogViewModel();
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ViewActionListener listener3 = new ViewActionListener(this, 5);
        WrappedCallback wrapped3 = new WrappedCallback(listener3, 14);
        androidx.lifecycle.MutableLiveData messageData = logViewModel3.messageLiveData;
        messageData.observe(lifecycleOwner3, wrapped3);
        MultiUserFormBinding multiUserFormBinding2 = this.binding;
        if (multiUserFormBinding2 != null) {
            View linearLayout = multiUserFormBinding2.rowLayout;
            com.google.android.material.internal.k_2.U(linearLayout, true);
            View imageView = multiUserFormBinding2.deleteButton;
            // The delete button is hidden but still gets a click listener.
            imageView.setVisibility(View.GONE);
            app.util.CommonUtils.setOnClick(imageView, new ViewActionListener(this, 0));
            DialogButtonsBinding dialogButtonsBinding = multiUserFormBinding2.headerBinding;
            com.google.android.material.internal.k_2.U((Button) dialogButtonsBinding.negativeButton, true);
            Button button = (Button) dialogButtonsBinding.positiveButton;
            // The positive button is relabelled as login and, like the negative button, gets its
            // own listener kind.
            button.setText(getString(R.string.login));
            Button buttonNegative = (Button) dialogButtonsBinding.negativeButton;
            Intrinsics.checkNotNullExpressionValue(buttonNegative, "buttonNegative");
            app.util.CommonUtils.setOnClick(buttonNegative, new ViewActionListener(this, 1));
            app.util.CommonUtils.setOnClick(button, new ViewActionListener(this, 2));
            multiUserFormBinding2.sectionBinding.helpText.setOnClickListener(new ParentalActionListener(this, 0));
            linearLayout.setOnClickListener(new ParentalActionListener(this, 1));
        }
        new ArrayList<>();
        MultiUserFormBinding multiUserFormBinding3 = this.binding;
        if (multiUserFormBinding3 != null) {
            TextInputLayout textInputLayout = multiUserFormBinding3.nameLayout;
            if (textInputLayout != null) {
                com.google.android.material.internal.k_2.U(textInputLayout, true);
            }
            com.google.android.material.internal.k_2.U(multiUserFormBinding3.nameInput, true);
            // The name field cannot take focus, so focus starts in player1Input.
            multiUserFormBinding3.nameInput.setFocusable(false);
            View firstInput = multiUserFormBinding3.player1Input;
            firstInput.requestFocus();
            firstInput.setFocusableInTouchMode(true);
            com.google.android.material.internal.k_2.U(multiUserFormBinding3.sectionBinding.spinnerLabel, true);
            com.google.android.material.internal.k_2.U(multiUserFormBinding3.cancelButton, true);
            View confirmButton = multiUserFormBinding3.confirmButton;
            com.google.android.material.internal.k_2.w0(confirmButton, true);
            // The confirm button's listener acts on the whole form binding.
            confirmButton.setOnClickListener(new TaggedClickListener(14, multiUserFormBinding3));
        }
        MultiUserFormBinding multiUserFormBinding4 = this.binding;
        if (multiUserFormBinding4 != null) {
            DialogButtonsBinding dialogButtonsBinding2 = multiUserFormBinding4.headerBinding;
            if (dialogButtonsBinding2 != null) {
                Button button2 = (Button) dialogButtonsBinding2.positiveButton;
                // Focus changes on the positive button go to a FocusListener built with this
                // fragment's wrapped context.
                button2.setOnFocusChangeListener(new FocusListener(button2, requireContext(), true));
            }
        }
        MultiUserFormBinding multiUserFormBinding5 = this.binding;
        if (multiUserFormBinding5 != null) {
            PasswordVisibilityListener passwordVisibilityListener = new PasswordVisibilityListener(this, multiUserFormBinding5);
            multiUserFormBinding5.iconView.setOnClickListener(passwordVisibilityListener);
        }
        String.valueOf(new Random().nextInt(8378600) + 10000);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside stops two racing threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory, so Hilt-provided view models can
        // be built for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final LogViewModel getLogViewModel() {
        // The first call creates or fetches the view model, and later calls return the same
        // instance.
        return (LogViewModel) this.logViewModel.getValue();
    }

    public final void initComponentManager() {
        // Runs only while no wrapper exists, so repeated attaches keep the first one.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void showRequiredError(EditText editText) {
        // Each step skips a null editText, so a null argument has no effect.
        if (editText != null) {
            editText.setError(getString(R.string.required));
        }
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // The shake runs only while the fragment has an activity.
        if (activity != null && editText != null) {
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
            Intrinsics.checkNotNullExpressionValue(animationLoadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(animationLoadAnimation);
        }
        if (editText != null) {
            // requestFocus, then requestFocusFromTouch, moves focus to the field in both normal
            // and touch mode.
            editText.requestFocus();
        }
        if (editText != null) {
            editText.requestFocusFromTouch();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, returns null instead of building a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
