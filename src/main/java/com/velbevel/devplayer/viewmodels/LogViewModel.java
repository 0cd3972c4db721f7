package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.s_2;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import runtime.KotlinChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.epg.ToastMaker;

import app.coroutines.LoginCoroutine;

import text.StringTrimmer;

import launcher.AppState;

import app.database2.LoginRepository;

import contracts.ProfileRepository;

/**
 * Tries the saved server addresses one at a time from logIndex to log in.
 */
public final class LogViewModel extends ViewModel implements s_2 {
    public final MutableLiveData loadingLiveData;
    public List<String> loginHistoryList;
    public final MutableLiveData messageLiveData;
    public final ProfileRepository repository;
    public final ToastMaker toast;

    public final MultiUserDBModel userModel;
    public final MutableLiveData validationLiveData;
    public final MutableLiveData successLiveData;
    public int logIndex;

    public LogViewModel(LoginRepository repository, ToastMaker toastMaker) {
        super();
        KotlinChecks.checkNotNullParameter(toastMaker, "toast");
        this.repository = repository;
        this.toast = toastMaker;
        // The 63 and the null arguments are passed as they stand to the model's constructor.
        this.userModel = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        this.loadingLiveData = new MutableLiveData();
        this.successLiveData = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.validationLiveData = new MutableLiveData();
        this.loginHistoryList = new ArrayList();
    }

    /**
     * When logIndex is past the end of the list, the attempt fails with a validation error and a
     * toast.
     */
    public final void loginWithUrl(boolean isFirstUrlFail) {
        if (loginHistoryList.size() > logIndex) {
            String pp3 = loginHistoryList.get(logIndex);

            Pattern compile = Pattern.compile("\\s");
            KotlinChecks.checkNotNullExpressionValue(compile, "compile(pattern)");
            // All whitespace is removed, including spaces inside the address.
            String nativePattern = compile.matcher(pp3).replaceAll("");
            KotlinChecks.checkNotNullExpressionValue(nativePattern, "nativePattern.matcher(in…).replaceAll(replacement)");

            // Normalise the server address to the http://host/ form
            String SERVER_API_ADDRESS = StringTrimmer.startsWith(nativePattern, "http", false) && !StringTrimmer.endsWith(nativePattern, "/", false)
                    ? nativePattern + "/"
                    : StringTrimmer.startsWith(nativePattern, "http", false) && StringTrimmer.endsWith(nativePattern, "/", false) ? nativePattern
                    : !StringTrimmer.startsWith(nativePattern, "http", false) && StringTrimmer.endsWith(nativePattern, "/", false)
                    ? "http://" + nativePattern
                    : "http://" + nativePattern + "/";
            userModel.setP3(SERVER_API_ADDRESS);

            userModel.setType("xtream code api");
            // The coroutine receives this view model and the first-URL-failed flag, so it can go
            // on to later entries.
            AppState.launch(c_2.s0(this), new LoginCoroutine(this,null,isFirstUrlFail));
            return;
        }
        validationLiveData.f(false);
        toast.show(R.string.validation_un_pw_error);
    }
}
