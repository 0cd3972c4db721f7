/*
 * Reads a URL, an optional second URL and a name from the form, checks them, and saves a user
 * record through MultiUserViewModel when the URL is found inside one of a list of Base64-encoded
 * strings. Hilt support is kept by hand: onAttach and getContext build a context wrapper once,
 * generatedComponent creates the component manager lazily, and the layout inflater and view-model
 * factory are wrapped so that views and view models see that component. setupViews labels and
 * wires the dialog buttons, setupListeners observes three LiveData values through
 * MultiUserObserver, and submitForm does the validation, the list match and the coroutine launch
 * that saves the user.
 */
package app.streams;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.coroutines.SaveXtreamLoginAction;

import app.cast.AppConstants;
import app.cast.FocusListener;
import app.ui.WrappedCallback;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.FragmentM3uLogBinding;

import kotlin.jvm.internal.Intrinsics;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import toast.ToastHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The binding field is cast to FragmentM3uLogBinding at every use and checked non-null first, so
 * methods that touch the view throw if they are called while binding is null.
 */
public final class MultiUserFragment extends BaseBindingFragment implements GeneratedComponentManager {
    public static final int DEFAULT_FLAG = 0;
    /** The name BackClickListener reads for the same companion index. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Context wrapper built once in injectIfNeeded; getContext returns it, and onAttach(Activity)
     * compares its activity with the new one to reject attaching this instance to a different
     * activity.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean contextReady;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first onAttach call, so the entry-point lookup runs once per instance.
     */
    public boolean injected = false;
    /**
     * Created in the constructor but resolved lazily: the first getValue() builds or fetches the
     * MultiUserViewModel from the store and factory suppliers.
     */
    public final ViewModelLazy viewModel;

    public MultiUserFragment() {
        super(LogBindingInflater.INSTANCE);

        e1_2 defaultProducer = new e1_2(3, this);
        // LazyKt.lazy memoizes, so the store owner from defaultProducer is resolved once and
        // shared by all three suppliers below.
        Lazy storeProducer = LazyKt.lazy(new StoreOwnerSupplier(defaultProducer, 2));

        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(MultiUserViewModel.class),
                new ViewModelStoreSupplier(storeProducer, 2),
                new ViewModelStoreProvider(this, storeProducer, 2),
                new DefaultFactorySupplier(storeProducer, 2)
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper existing = hiltContext;

        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when the same instance is attached first to one activity and then to another.
        Preconditions.checkState(
                existing == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(existing) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        // Builds the wrapper only on the first attach; later attaches keep the existing one.
        injectIfNeeded();

        if (!injected) {
            injected = true;
            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();

        if (!injected) {
            injected = true;
            ((FragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated through it get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The name field is made unfocusable and has its visibility changed, which leaves etP3 as
        // the field that takes focus each time the fragment resumes.
        ViewBinding bindingBridgeMethod = binding;
        Intrinsics.checkNotNull(bindingBridgeMethod);
        ((FragmentM3uLogBinding) bindingBridgeMethod).etName.setFocusable(false);

        ViewBinding activity = binding;
        Intrinsics.checkNotNull(activity);
        ((FragmentM3uLogBinding) activity).etName.setVisibility(8);

        ViewBinding intVal0 = binding;
        Intrinsics.checkNotNull(intVal0);
        ((FragmentM3uLogBinding) intVal0).etP3.setFocusable(true);

        ViewBinding field = binding;
        Intrinsics.checkNotNull(field);
        ((FragmentM3uLogBinding) field).etP3.requestFocus();

        ViewBinding boolVal0 = binding;
        Intrinsics.checkNotNull(boolVal0);

        // loadingView may be null in the binding, so it is changed only when present.
        View loadingView = ((FragmentM3uLogBinding) boolVal0).loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(8);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the outer check skips the lock once the manager
        // exists, and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory stateViewModelFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory, so view models created for this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, stateViewModelFactory);
    }

    @Override
    public final void setupViews() {
        ViewBinding bindingBridgeMethod = binding;
        Intrinsics.checkNotNull(bindingBridgeMethod);
        FragmentM3uLogBinding binding1 = (FragmentM3uLogBinding) bindingBridgeMethod;

        // requireContext() is called for its side effect before the layouts are adjusted; its value is unused
        // here.
        requireContext();

        ViewBinding activity = binding;
        Intrinsics.checkNotNull(activity);
        com.google.android.material.internal.k_2.U(((FragmentM3uLogBinding) activity).rlAds, true);

        ViewBinding intVal0 = binding;
        Intrinsics.checkNotNull(intVal0);
        com.google.android.material.internal.k_2.U(((FragmentM3uLogBinding) intVal0).etEpg, true);

        DialogButtonsBinding dialogBinding = binding1.dialogButtons;

        ((Button) dialogBinding.negativeButton).setText(getString(R.string.add_user));

        Button positiveButton = (Button) dialogBinding.positiveButton;
        positiveButton.setText(getString(R.string.login));

        Button negativeButton = (Button) dialogBinding.negativeButton;
        // Both buttons share BackClickListener, and the indexes 0 and 1 are the only difference
        // between them.
        negativeButton.setOnClickListener(new BackClickListener(this, 0));
        positiveButton.setOnClickListener(new BackClickListener(this, 1));

        // Each FocusListener gets its button and a fresh requireContext() call, so this must run
        // while the fragment is attached.
        negativeButton.setOnFocusChangeListener(new FocusListener(negativeButton, requireContext(), false));
        positiveButton.setOnFocusChangeListener(new FocusListener(positiveButton, requireContext(), false));
    }

    @Override
    public final void setupListeners() {
        ViewModelLazy viewModelLazy = this.viewModel;
        // The same lazy view model is read three times; after the first getValue(), each call
        // returns the cached instance.
        MultiUserViewModel vmInstance = (MultiUserViewModel) viewModelLazy.getValue();

        LifecycleOwner multiUserOwner = getViewLifecycleOwner();
        // Observers 0, 1 and 2 go to selectUserLiveData, deleteUserLiveData and
        // updateUserLiveData. The view lifecycle owner stops delivery once the view is destroyed,
        // so a recreated view observes afresh.
        MultiUserObserver multiUserObserver = new MultiUserObserver(this, 0);
        WrappedCallback multiUserCallback = new WrappedCallback(multiUserObserver, 13);
        vmInstance.selectUserLiveData.observe(multiUserOwner, multiUserCallback);

        MultiUserViewModel vmInstance0 = (MultiUserViewModel) viewModelLazy.getValue();
        LifecycleOwner loadOwner = getViewLifecycleOwner();
        MultiUserObserver loadObserver = new MultiUserObserver(this, 1);
        WrappedCallback loadCallback = new WrappedCallback(loadObserver, 13);
        vmInstance0.deleteUserLiveData.observe(loadOwner, loadCallback);

        MultiUserViewModel vmInstance1 = (MultiUserViewModel) viewModelLazy.getValue();
        LifecycleOwner importOwner = getViewLifecycleOwner();
        MultiUserObserver importObserver = new MultiUserObserver(this, 2);
        WrappedCallback importCallback = new WrappedCallback(importObserver, 13);
        vmInstance1.updateUserLiveData.observe(importOwner, importCallback);
    }

    /**
     * Empty, because all observation is set up in setupListeners.
     */
    @Override
    public final void setupObservers() {}

    public final void injectIfNeeded() {
        // Runs its body once; after the wrapper exists, later calls return without touching the
        // host context.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The result decides whether getContext() may return null before the host context is available.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A null field is ignored; otherwise the shake animation plays and focus moves to the field,
     * in touch mode as well.
     */
    public final void shakeInvalidField(EditText field) {
        if (field != null) {
            Animation animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake);
            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(activity, R.anim.shake)");
            field.startAnimation(animation);
            field.requestFocus();
            field.requestFocusFromTouch();
        }
    }

    /**
     * Reads all three fields trimmed, then checks in order for an empty URL, a URL containing a
     * space and an invalid optional URL; any failure marks the field and stops before the list
     * match.
     */
    public final void submitForm() {
        ViewBinding field = binding;
        Intrinsics.checkNotNull(field);
        String urlValue = StringsKt.trim(((FragmentM3uLogBinding) field).etP3.getText().toString()).toString();

        ViewBinding intVal0 = binding;
        Intrinsics.checkNotNull(intVal0);
        String nameValue = StringsKt.trim(((FragmentM3uLogBinding) intVal0).etName.getText().toString()).toString();

        ViewBinding activity = binding;
        Intrinsics.checkNotNull(activity);
        String optionalUrl = StringsKt.trim(((FragmentM3uLogBinding) activity).etEpg.getText().toString()).toString();

        // trim characters up to ' ' from both ends of the url
        int start = 0;
        // For "ab", start stays 0 on 'a' and end stays 1 on 'b', so the substring is "ab"; for an
        // empty string, end is -1 and the loop never runs.
        int end = urlValue.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            // startFound picks which end is tested: the start index until a non-blank character is
            // found, then the end index.
            boolean isBlank = Intrinsics.compare(urlValue.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }

        boolean isValid;
        // An empty URL sets the required error on etP3 and shakes that field.
        if (urlValue.subSequence(start, end + 1).toString().length() == 0) {
            ViewBinding boolVal1 = binding;
            Intrinsics.checkNotNull(boolVal1);
            ((FragmentM3uLogBinding) boolVal1).etP3.setError(getString(R.string.required));

            ViewBinding shakeField0 = binding;
            Intrinsics.checkNotNull(shakeField0);
            shakeInvalidField(((FragmentM3uLogBinding) shakeField0).etP3);

            isValid = false;
        } else if (!StringsKt.contains(urlValue, " ", false)) {
            // An empty optional URL is allowed; a non-empty one must pass URLUtil.isValidUrl, or a
            // toast is shown and etEpg shakes.
            if (optionalUrl.length() > 0) {
                isValid = URLUtil.isValidUrl(optionalUrl);

                if (!isValid) {
                    String msg1 = getString(R.string.url_not_valid);
                    boolean msg1Empty = (msg1 == null) || (msg1.length() == 0);
                    // The toast is shown only for a non-empty message string.
                    if (!msg1Empty) {
                        int appConstant1 = AppConstants.TOAST_STYLE;
                        AppActivity activity1 = AppActivity.instance;

                        ToastHelper.show(3000, 3, msg1);
                    }

                    ViewBinding optShakeField = binding;
                    Intrinsics.checkNotNull(optShakeField);
                    shakeInvalidField(((FragmentM3uLogBinding) optShakeField).etEpg);
                }
            } else {
                isValid = true;
            }
        } else {
            String msg = getString(R.string.remove_white_space);
            boolean msgEmpty = (msg == null) || (msg.length() == 0);
            if (!msgEmpty) {
                int appConstant = AppConstants.TOAST_STYLE;
                AppActivity activity0 = AppActivity.instance;

                ToastHelper.show(3000, 3, msg);
            }

            ViewBinding shakeField = binding;
            Intrinsics.checkNotNull(shakeField);
            shakeInvalidField(((FragmentM3uLogBinding) shakeField).etP3);

            isValid = false;
        }

        if (isValid) {
            // the url is accepted only if a Base64-decoded entry of the list contains it
            Iterator iterator = com.bumptech.glide.c_2.j0().iterator();

            boolean matchFound = false;

            while (iterator.hasNext()) {
                String encodedItem = (String) iterator.next();

                Intrinsics.checkNotNullParameter(encodedItem, "text");

                String decoded;

                try {
                    byte[] decodedBytes = Base64.decode(encodedItem, 0);
                    Intrinsics.checkNotNullExpressionValue(decodedBytes, "dataReceive");

                    Charset utf8 = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");

                    decoded = new String(decodedBytes, utf8);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    decoded = "";
                }

                boolean containsUrl = StringsKt.contains(decoded, urlValue, true);

                if (!containsUrl) continue;

                matchFound = true;

                // Only name and p3 are set on the new model before it is saved.
                MultiUserDBModel user = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
                user.setName(nameValue);

                boolean startsHttp = StringsKt.startsWith(urlValue, "http", true);
                String finalUrl = startsHttp ? urlValue : ("http://" + urlValue);
                user.setP3(finalUrl);

                MultiUserViewModel vmInstance = (MultiUserViewModel) viewModel.getValue();

                SaveXtreamLoginAction loginAction = new SaveXtreamLoginAction(
                        vmInstance,
                        user,
                        true,
                        true,
                        null);

                // The save runs as a coroutine in the view model's scope, so it outlives this call
                // and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vmInstance), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginAction);
                // Only the first matching entry is saved.
                break;
            }

            // No entry matched, so a toast reports the URL as not valid and nothing is saved.
            if (!matchFound) {
                String msg2 = getString(R.string.url_not_valid);
                boolean msgEmpty2 = (msg2 == null) || (msg2.length() == 0);

                if (!msgEmpty2) {
                    int appConstant3 = AppConstants.TOAST_STYLE;
                    AppActivity activity3 = AppActivity.instance;

                    ToastHelper.show(3000, 3, msg2);
                }
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host has no context and contextReady is false; otherwise the
        // wrapper is built if needed and returned in place of the host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        injectIfNeeded();

        return hiltContext;
    }
}
