package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.epg.ToastMaker;

import app.coroutines.LoginCoroutine;

import kotlin.text.StringsKt;

import app.database2.LoginRepository;

import app.database2.LoginRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Tries the saved server addresses one at a time from logIndex to log in.
 */
public final class LogViewModel extends ViewModel implements LifecycleObserver {
    public final MutableLiveData loadingLiveData;
    public List<String> loginHistoryList;
    public final MutableLiveData messageLiveData;
    public final LoginRepository repository;
    public final ToastMaker toast;

    public final MultiUserDBModel userModel;
    public final MutableLiveData validationLiveData;
    public final MutableLiveData successLiveData;
    public int logIndex;
    /**
     * The names the login coroutines, the click listeners and the account screen use for the same
     * live data: isLoading and logEvent are the progress flag (validationLiveData, which
     * LogFragment shows and hides the progress by; loadingLiveData carries the index of a missing
     * field), message is messageLiveData.
     */
    public final MutableLiveData isLoading;
    public final MutableLiveData logEvent;
    public final MutableLiveData message;
    /** The server addresses a login tries in turn, from logIndex; the panel's DNS list fills it. */
    public List<String> logLines = new ArrayList<>();
    /** The days left on the account that RefreshUserCoroutine posts (365 without a date, -1 expired). */
    public final MutableLiveData isExpire = new MutableLiveData();

    public LogViewModel(LoginRepository repository, ToastMaker toastMaker) {
        super();
        Intrinsics.checkNotNullParameter(toastMaker, "toast");
        this.repository = repository;
        this.toast = toastMaker;
        // The 63 and the null arguments are passed as they stand to the model's constructor.
        this.userModel = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        this.loadingLiveData = new MutableLiveData();
        this.successLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.validationLiveData = new MutableLiveData();
        this.loginHistoryList = new ArrayList();
        this.isLoading = validationLiveData;
        this.logEvent = validationLiveData;
        this.message = messageLiveData;
    }

    /**
     * When logIndex is past the end of the list, the attempt fails with a validation error and a
     * toast.
     */
    public final void loginWithUrl(boolean isFirstUrlFail) {
        if (logLines.size() > logIndex) {
            String pp3 = logLines.get(logIndex);

            Pattern compile = Pattern.compile("\\s");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            // All whitespace is removed, including spaces inside the address.
            String nativePattern = compile.matcher(pp3).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(nativePattern, "nativePattern.matcher(in…).replaceAll(replacement)");

            // Normalise the server address to the http://host/ form
            String SERVER_API_ADDRESS = StringsKt.startsWith(nativePattern, "http", false) && !StringsKt.endsWith(nativePattern, "/", false)
                    ? nativePattern + "/"
                    : StringsKt.startsWith(nativePattern, "http", false) && StringsKt.endsWith(nativePattern, "/", false) ? nativePattern
                    : !StringsKt.startsWith(nativePattern, "http", false) && StringsKt.endsWith(nativePattern, "/", false)
                    ? "http://" + nativePattern
                    : "http://" + nativePattern + "/";
            userModel.setP3(SERVER_API_ADDRESS);

            userModel.setType("xtream code api");
            // The coroutine receives this view model and the first-URL-failed flag, so it can go
            // on to later entries.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(this,null,isFirstUrlFail));
            return;
        }
        validationLiveData.setValue(false);
        toast.showError(R.string.validation_un_pw_error);
    }
}
