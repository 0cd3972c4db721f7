/*
 * Builds the settings screen: it titles the toolbar, wires the back button, loads each stored
 * option into its checkbox, radio group, spinner or text field, and then attaches that control's
 * change listener. Values come from AppPreferences, either its static sharedPreferences field,
 * with a literal fallback when that field is null, or its getBoolean and getInt helpers. Each
 * group of settings fetches its controls through a fresh SettingBinding.of(getBinding()) call. In
 * each block a control's state is set before its listener is attached, so loading a stored value
 * does not pass through that listener. onResume refreshes the toolbar time and date text each time
 * the screen comes back.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.f2_2;

import app.cast.FocusHighlighter;
import app.cast.FocusListener;
import app.click.TaggedClickListener;
import app.ui.BaseBindingActivity;
import app.ui.RadioCheckListener;
import app.ui.SettingCheckListener;
import app.ui.SettingInflater;
import app.ui.SettingSwitchListener;
import app.ui.SettingsCheckedListener;
import app.ui.SettingsClickListener;
import app.ui.binding.AppBarBinding;
import app.ui.binding.OptionsScreenBinding;
import app.ui.binding.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.google.android.material.internal.k_2;

import app.prefs.AppPreferences;

import text.StringUtils;

import views.ViewBindings;

/**
 * Final activity that overrides three BaseBindingActivity hooks plus onResume. Every view it
 * touches is reached by passing getBinding() to SettingBinding.of.
 */
public final class SettingActivity extends BaseBindingActivity {
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Scale argument given to every FocusHighlighter built in initData, so all highlighted radio
     * buttons share the value 1.05f.
     */
    public final float focusScale = 1.05f;

    /**
     * The only constructor. It hands SettingInflater.INSTANCE to the base class, and the rest of
     * the class reads the result back through getBinding().
     */
    public SettingActivity() {
        super(SettingInflater.INSTANCE);
    }

    /**
     * Left empty. The back button gets its listener in initViews, and every other listener is
     * attached in initData after its control's stored state has been loaded.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        // Only the toolbar sub-binding is needed for the title and back button, so it is pulled
        // out before the full binding is fetched again below.
        AppBarBinding toolbarLayout = SettingBinding.of(getBinding()).toolbarLayout;
        toolbarLayout.toolbarTitle.setText(getString(R.string.settings));
        // The tag 8 and this activity are the only arguments. What a click does is decided inside
        // TaggedClickListener.
        toolbarLayout.backButton.setOnClickListener(new TaggedClickListener(8, this));
        SettingBinding binding = SettingBinding.of(getBinding());
        // checkBoxUseUserAgent goes through k_2.w0 with false here, but initData still sets its
        // checked state from "useUserAgent" and attaches SettingsCheckedListener(22) to it.
        k_2.w0(binding.contentLayout, false);
        k_2.w0(binding.checkBoxUseUserAgent, false);
        // The three content-type checkboxes are passed to k_2.U here, and initData still loads
        // them from "live_type", "movieType" and "seriesType" and wires their listeners.
        k_2.U(binding.checkBoxLiveType, true);
        k_2.U(binding.checkBoxMovieType, true);
        k_2.U(binding.checkBoxSeriesType, true);
    }

    /**
     * Loads every option in a fixed sequence of blocks: user agent, EPG time shift, time format,
     * general flags, focus handling, EPG source, EPG URL, resume, cast, live format, player, live,
     * series and movies.
     */
    @Override
    public final void initData() {
        SettingBinding userAgentBinding = SettingBinding.of(getBinding());
        // When the static preferences object is null, or getString returns null, the input falls
        // back to the same "CPP" literal used as the getString default. A missing store and a
        // missing key therefore show the same text.
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        String userAgent = "CPP";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("userAgent", "CPP");
            if (string != null) {
                userAgent = string;
            }
        }
        userAgentBinding.userAgentInput.setText(userAgent);
        // The stored user agent is only displayed here. Writing a new value is left to
        // SettingsClickListener, which receives this activity and the underlying binding.
        userAgentBinding.buttonSaveUserAgent.setOnClickListener(new SettingsClickListener(this, userAgentBinding.binding));
        // The adapter has to be attached before setSelection below, because the selection index
        // computed from the stored shift refers to positions in this string array.
        String[] timezones = getResources().getStringArray(R.array.epg_time_shift_array);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, timezones);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        userAgentBinding.spinner.setAdapter(adapter);

        SettingBinding timeShiftBinding = SettingBinding.of(getBinding());
        SharedPreferences sharedPreferences1 = AppPreferences.sharedPreferences;
        String timeShift;
        // Assignment inside the condition: a null preferences object short-circuits before
        // getString, and either a null store or a null result leaves timeShift as "0".
        if (sharedPreferences1 == null || (timeShift = sharedPreferences1.getString("epg_time_shift", "0")) == null) {
            timeShift = "0";
        }
        // Spinner entries run from "-12" (index 0) to "+12" (index 24); anything else selects "0"
        int selection;
        // Worked values: a stored "-5" gives index 7 and "+3" gives index 15. A value with no
        // case, such as "3" without its sign or "+13", falls to the default branch and selects
        // index 12, the same position as "0".
        switch (timeShift) {
            case "-12":
                selection = 0;
                break;
            case "-11":
                selection = 1;
                break;
            case "-10":
                selection = 2;
                break;
            case "-9":
                selection = 3;
                break;
            case "-8":
                selection = 4;
                break;
            case "-7":
                selection = 5;
                break;
            case "-6":
                selection = 6;
                break;
            case "-5":
                selection = 7;
                break;
            case "-4":
                selection = 8;
                break;
            case "-3":
                selection = 9;
                break;
            case "-2":
                selection = 10;
                break;
            case "-1":
                selection = 11;
                break;
            case "+1":
                selection = 13;
                break;
            case "+2":
                selection = 14;
                break;
            case "+3":
                selection = 15;
                break;
            case "+4":
                selection = 16;
                break;
            case "+5":
                selection = 17;
                break;
            case "+6":
                selection = 18;
                break;
            case "+7":
                selection = 19;
                break;
            case "+8":
                selection = 20;
                break;
            case "+9":
                selection = 21;
                break;
            case "+10":
                selection = 22;
                break;
            case "+11":
                selection = 23;
                break;
            case "+12":
                selection = 24;
                break;
            case "0":
            default:
                selection = 12;
                break;
        }
        // The selection is made before the item-selected listener is set two lines below.
        timeShiftBinding.spinner.setSelection(selection);
        timeShiftBinding.spinner.setOnItemSelectedListener(new f2_2(3, timeShiftBinding.binding));

        SettingBinding timeFormatBinding = SettingBinding.of(getBinding());
        SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
        // The stored format is compared as a whole string. Only "HH:mm" checks the 24-hour button.
        // The default "hh:mm a", a missing store and any other pattern such as "H:mm" all check
        // the 12-hour button.
        String timeFormat = "hh:mm a";
        if (sharedPreferences2 != null) {
            String string = sharedPreferences2.getString("time_format", "hh:mm a");
            if (string != null) {
                timeFormat = string;
            }
        }
        // Intrinsics.areEqual is the Kotlin runtime's null-safe equality check. timeFormat cannot
        // be null at this point anyway, because of the fallback above.
        if (Intrinsics.areEqual(timeFormat, "HH:mm")) {
            timeFormatBinding.radioButton24h.setChecked(true);
        } else {
            timeFormatBinding.radioButton12h.setChecked(true);
        }
        // Attached after one of the two radio buttons has been checked, so loading the stored
        // format does not invoke RadioCheckListener(3).
        timeFormatBinding.choiceGroupTime.setOnCheckedChangeListener(new RadioCheckListener(3));

        SettingBinding generalBinding = SettingBinding.of(getBinding());
        // Defaults when a key is absent: auto boot true, hide parental-locked categories true,
        // automatic data update true, automatic EPG update false, hide item counts true. Each
        // checkbox gets its own SettingsCheckedListener index from 12 to 16.
        boolean autoBootEnable = AppPreferences.getBoolean("autoBootEnable", true);
        generalBinding.checkBoxAutoBoot.setChecked(autoBootEnable);
        generalBinding.checkBoxAutoBoot.setOnCheckedChangeListener(new SettingsCheckedListener(12));
        boolean hideParentalLockedCategoryEnable = AppPreferences.getBoolean("hideParentalLockedCat", true);
        CompoundButton checkboxHideParentalLocked = generalBinding.checkboxHideParentalLocked;
        checkboxHideParentalLocked.setChecked(hideParentalLockedCategoryEnable);
        checkboxHideParentalLocked.setOnCheckedChangeListener(new SettingsCheckedListener(13));
        boolean autoDataUpdateEnable = AppPreferences.getBoolean("autoDataUpdateEnable", true);
        CompoundButton checkBoxAutoDataUpdate = generalBinding.checkBoxAutoDataUpdate;
        checkBoxAutoDataUpdate.setChecked(autoDataUpdateEnable);
        checkBoxAutoDataUpdate.setOnCheckedChangeListener(new SettingsCheckedListener(14));
        boolean isUpdateEPGDataEnable = AppPreferences.getBoolean("autoEPGDataUpdateEnable", false);
        CompoundButton checkBoxAutoEpgUpdate = generalBinding.checkBoxAutoEpgUpdate;
        checkBoxAutoEpgUpdate.setChecked(isUpdateEPGDataEnable);
        checkBoxAutoEpgUpdate.setOnCheckedChangeListener(new SettingsCheckedListener(15));
        boolean hideItemCounts = AppPreferences.getBoolean("hideItemCounts", true);
        CompoundButton checkBoxHideItemCounts = generalBinding.checkBoxHideItemCounts;
        checkBoxHideItemCounts.setChecked(hideItemCounts);
        checkBoxHideItemCounts.setOnCheckedChangeListener(new SettingsCheckedListener(16));
        // hiddenCheckBox is nullable in this binding, so k_2.U is only called when the view
        // exists.
        CheckBox hiddenCheckBox = generalBinding.hiddenCheckBox;
        if (hiddenCheckBox != null) {
            k_2.U(hiddenCheckBox, true);
        }

        // Focus block. Each radio button receives a FocusHighlighter built from a view, focusScale
        // and null. The user-agent save button instead gets a FocusListener built from itself,
        // this activity and false.
        SettingBinding focusBinding = SettingBinding.of(getBinding());
        RadioButton radioButtonLiveFormatDefault = focusBinding.radioButtonLiveFormatDefault;
        float scale = this.focusScale;
        focusBinding.radioButtonCastFormatDefault.setOnFocusChangeListener(new FocusHighlighter(radioButtonLiveFormatDefault, scale, null));
        View liveFormatDefaultView = focusBinding.radioButtonLiveFormatDefault;
        focusBinding.radioButtonCastFormatTs.setOnFocusChangeListener(new FocusHighlighter(liveFormatDefaultView, scale, null));
        focusBinding.radioButtonCastFormatM3u8.setOnFocusChangeListener(new FocusHighlighter(liveFormatDefaultView, scale, null));
        liveFormatDefaultView.setOnFocusChangeListener(new FocusHighlighter(liveFormatDefaultView, scale, null));
        View radioButtonLiveFormatTs = focusBinding.radioButtonLiveFormatTs;
        radioButtonLiveFormatTs.setOnFocusChangeListener(new FocusHighlighter(radioButtonLiveFormatTs, scale, null));
        View radioButtonLiveFormatM3u8 = focusBinding.radioButtonLiveFormatM3u8;
        radioButtonLiveFormatM3u8.setOnFocusChangeListener(new FocusHighlighter(radioButtonLiveFormatM3u8, scale, null));
        View radioButton12h = focusBinding.radioButton12h;
        radioButton12h.setOnFocusChangeListener(new FocusHighlighter(radioButton12h, scale, null));
        View radioButton24h = focusBinding.radioButton24h;
        radioButton24h.setOnFocusChangeListener(new FocusHighlighter(radioButton24h, scale, null));
        View decoderEnabledView = focusBinding.radioButtonDecoderEnabled;
        decoderEnabledView.setOnFocusChangeListener(new FocusHighlighter(decoderEnabledView, scale, null));
        RadioButton radioButtonDecoderEnabled = focusBinding.radioButtonDecoderEnabled;
        focusBinding.radioButtonDecoderDisabled.setOnFocusChangeListener(new FocusHighlighter(radioButtonDecoderEnabled, scale, null));
        Button buttonSaveUserAgent = focusBinding.buttonSaveUserAgent;
        buttonSaveUserAgent.setOnFocusChangeListener(new FocusListener(buttonSaveUserAgent, this, false));

        SettingBinding epgBinding = SettingBinding.of(getBinding());
        // Both EPG source labels are built at runtime by passing the epg string resource, a single
        // space and the internal or external resource to StringUtils.concat, rather than coming
        // straight from the layout.
        String internalText = StringUtils.concat(getString(R.string.epg), " ", getString(R.string.internal));
        epgBinding.radioButtonEpgInternal.setText(internalText);
        String externalText = StringUtils.concat(getString(R.string.epg), " ", getString(R.string.external));
        RadioButton radioButtonEpgExternal = epgBinding.radioButtonEpgExternal;
        radioButtonEpgExternal.setText(externalText);
        SharedPreferences sharedPreferences3 = AppPreferences.sharedPreferences;
        // A missing key or a null store means external EPG. Both radio buttons are then set
        // explicitly, so exactly one of them ends up checked in either case.
        boolean isExternalEPG = sharedPreferences3 != null ? sharedPreferences3.getBoolean("external_epg", true) : true;
        CompoundButton radioButtonEpgInternal = epgBinding.radioButtonEpgInternal;
        if (isExternalEPG) {
            radioButtonEpgInternal.setChecked(false);
            radioButtonEpgExternal.setChecked(true);
        } else {
            radioButtonEpgInternal.setChecked(true);
            radioButtonEpgExternal.setChecked(false);
        }
        // RadioCheckListener(0) is attached only after the pair has been set, so the initial state
        // is not reported to it.
        epgBinding.choiceGroupExternal.setOnCheckedChangeListener(new RadioCheckListener(0));
        SharedPreferences sharedPreferences4 = AppPreferences.sharedPreferences;
        // Both EPG display flags default to true, which means a fresh install starts with the EPG
        // and its progress bar marked as hidden.
        boolean hideEpg = sharedPreferences4 != null ? sharedPreferences4.getBoolean("hideEpg", true) : true;
        CompoundButton checkBoxHideEpg = epgBinding.checkBoxHideEpg;
        checkBoxHideEpg.setChecked(hideEpg);
        checkBoxHideEpg.setOnCheckedChangeListener(new SettingsCheckedListener(1));
        SharedPreferences sharedPreferences5 = AppPreferences.sharedPreferences;
        boolean hideEpgProgressbar = sharedPreferences5 != null ? sharedPreferences5.getBoolean("hideEpgProgressbar", true) : true;
        CompoundButton checkBoxHideEpgProgressbar = epgBinding.checkBoxHideEpgProgressbar;
        checkBoxHideEpgProgressbar.setChecked(hideEpgProgressbar);
        checkBoxHideEpgProgressbar.setOnCheckedChangeListener(new SettingsCheckedListener(2));

        SettingBinding epgUrlBinding = SettingBinding.of(getBinding());
        SharedPreferences sharedPreferences6 = AppPreferences.sharedPreferences;
        // The URL defaults to an empty string, so with no stored value the input is shown empty
        // rather than showing any placeholder URL.
        String epgUrl = "";
        if (sharedPreferences6 != null) {
            String string = sharedPreferences6.getString("epg_url", "");
            if (string != null) {
                epgUrl = string;
            }
        }
        epgUrlBinding.epgUrlInput.setText(epgUrl);
        Button buttonSaveEpg = epgUrlBinding.buttonSaveEpg;
        buttonSaveEpg.setOnFocusChangeListener(new FocusListener(buttonSaveEpg, this, false));
        // The result of c_2.z0() chooses the branch. buttonSaveEpg always receives its focus
        // listener above, but it receives a click listener only in the true branch.
        boolean showEpgUrl = c_2.z0();
        LinearLayout epgUrlLayout = epgUrlBinding.epgUrlLayout;
        TextView footerView = epgUrlBinding.footerView;
        if (showEpgUrl) {
            // The argument order here is the binding first and the activity second, the reverse of
            // the user-agent save listener.
            epgUrlBinding.buttonSaveEpg.setOnClickListener(new SettingsClickListener(epgUrlBinding.binding, this));
            k_2.w0(footerView, true);
            k_2.w0(epgUrlLayout, true);
        } else {
            k_2.U(footerView, true);
            k_2.U(epgUrlLayout, true);
        }

        SettingBinding resumeBinding = SettingBinding.of(getBinding());
        SharedPreferences sharedPreferences7 = AppPreferences.sharedPreferences;
        // Resume defaults to true when the key or the store is missing, and the checkbox then
        // reports changes to SettingsCheckedListener(23).
        boolean isResumeSupport = sharedPreferences7 != null ? sharedPreferences7.getBoolean("resumeEnable", true) : true;
        resumeBinding.checkBoxResume.setChecked(isResumeSupport);
        resumeBinding.checkBoxResume.setOnCheckedChangeListener(new SettingsCheckedListener(23));

        SettingBinding castBinding = SettingBinding.of(getBinding());
        SharedPreferences sharedPreferences8 = AppPreferences.sharedPreferences;
        String castFormat;
        // The fallback ".m3u8" matches the getString default, so a missing store and a missing key
        // both check the M3U8 button.
        if (sharedPreferences8 == null || (castFormat = sharedPreferences8.getString("cast_live_format", ".m3u8")) == null) {
            castFormat = ".m3u8";
        }
        // Worked values: ".ts" checks the TS button and ".m3u8" checks the M3U8 button. Any other
        // string, such as ".mp4" or an empty value, checks the default button.
        switch (castFormat) {
            case ".ts":
                castBinding.radioButtonCastFormatTs.setChecked(true);
                break;
            // radioButtonCastFormatMpd is nullable. When the layout lacks it, a stored ".mpd"
            // leaves this switch without checking any cast-format button.
            case ".mpd":
                CompoundButton radioButtonCastFormatMpd = castBinding.radioButtonCastFormatMpd;
                if (radioButtonCastFormatMpd != null) {
                    radioButtonCastFormatMpd.setChecked(true);
                }
                break;
            case ".m3u8":
                castBinding.radioButtonCastFormatM3u8.setChecked(true);
                break;
            default:
                castBinding.radioButtonCastFormatDefault.setChecked(true);
                break;
        }
        castBinding.choiceGroupCastFormat.setOnCheckedChangeListener(new RadioCheckListener(4));
        // Both cast-type buttons read the same "castType" key, one taking the value and the other
        // its negation, so at most one is checked. With no stored key both reads give true and the
        // enabled button is the one checked.
        CompoundButton radioButtonCastTypeEnabled = castBinding.radioButtonCastTypeEnabled;
        if (radioButtonCastTypeEnabled != null) {
            SharedPreferences castPreferences = AppPreferences.sharedPreferences;
            radioButtonCastTypeEnabled.setChecked(castPreferences != null ? castPreferences.getBoolean("castType", true) : true);
        }
        CompoundButton radioButtonCastTypeDisabled = castBinding.radioButtonCastTypeDisabled;
        if (radioButtonCastTypeDisabled != null) {
            SharedPreferences castPreferences = AppPreferences.sharedPreferences;
            radioButtonCastTypeDisabled.setChecked(!(castPreferences != null ? castPreferences.getBoolean("castType", true) : true));
        }
        RadioGroup choiceGroupCastType = castBinding.choiceGroupCastType;
        if (choiceGroupCastType != null) {
            choiceGroupCastType.setOnCheckedChangeListener(new RadioCheckListener(5));
        }
        // 8 is View.GONE. The header and the cast-type group are removed from the layout after
        // their state and listener have been set up, so the stored value is still loaded even
        // though the group is not shown.
        View titleHeader = castBinding.titleHeader;
        if (titleHeader != null) {
            titleHeader.setVisibility(8);
        }
        if (choiceGroupCastType != null) {
            choiceGroupCastType.setVisibility(8);
        }

        SettingBinding liveFormatBinding = SettingBinding.of(getBinding());
        k_2.w0(liveFormatBinding.liveFormatRowLayout, true);
        SharedPreferences sharedPreferences9 = AppPreferences.sharedPreferences;
        // The live format defaults to an empty string rather than an extension, which always lands
        // in the default case below and checks radioButtonLiveFormatDefault.
        String liveFormat = "";
        if (sharedPreferences9 != null) {
            String string = sharedPreferences9.getString("live_format", "");
            if (string != null) {
                liveFormat = string;
            }
        }
        // Unlike the cast block, the MPD button is used here without a null check, and there is no
        // literal fallback other than the empty string.
        switch (liveFormat) {
            case ".ts":
                liveFormatBinding.radioButtonLiveFormatTs.setChecked(true);
                break;
            case ".mpd":
                liveFormatBinding.radioButtonLiveFormatMpd.setChecked(true);
                break;
            case ".m3u8":
                liveFormatBinding.radioButtonLiveFormatM3u8.setChecked(true);
                break;
            default:
                liveFormatBinding.radioButtonLiveFormatDefault.setChecked(true);
                break;
        }
        liveFormatBinding.choiceGroupLiveFormat.setOnCheckedChangeListener(new RadioCheckListener(2));

        SettingBinding playerBinding = SettingBinding.of(getBinding());
        // Player defaults when a key is absent: audio decoder true, redirection cast false,
        // OpenSLES true, OpenGL pixel format true, subtitles true, user agent false. They map to
        // SettingsCheckedListener indexes 17 to 22.
        boolean useAudioDecoder = AppPreferences.getBoolean("useAudioDecoder", true);
        playerBinding.checkBoxUseAudioDecoder.setChecked(useAudioDecoder);
        playerBinding.checkBoxUseAudioDecoder.setOnCheckedChangeListener(new SettingsCheckedListener(17));
        boolean isRedirectionCastEnable = AppPreferences.getBoolean("isRedirectionCastEnable", false);
        CompoundButton checkBoxRedirectionCast = playerBinding.checkBoxRedirectionCast;
        checkBoxRedirectionCast.setChecked(isRedirectionCastEnable);
        checkBoxRedirectionCast.setOnCheckedChangeListener(new SettingsCheckedListener(18));
        boolean isUseOpenSLES = AppPreferences.getBoolean("OpenSLES", true);
        CompoundButton checkBoxOpenSles = playerBinding.checkBoxOpenSles;
        checkBoxOpenSles.setChecked(isUseOpenSLES);
        checkBoxOpenSles.setOnCheckedChangeListener(new SettingsCheckedListener(19));
        boolean isOpenGLPixelFormat = AppPreferences.getBoolean("openGLPixelFormat", true);
        CompoundButton checkBoxOpenGlPixelFormat = playerBinding.checkBoxOpenGlPixelFormat;
        checkBoxOpenGlPixelFormat.setChecked(isOpenGLPixelFormat);
        checkBoxOpenGlPixelFormat.setOnCheckedChangeListener(new SettingsCheckedListener(20));
        boolean isUseSubtitle = AppPreferences.getBoolean("subTitleEnable", true);
        CompoundButton checkBoxSubtitle = playerBinding.checkBoxSubtitle;
        checkBoxSubtitle.setChecked(isUseSubtitle);
        checkBoxSubtitle.setOnCheckedChangeListener(new SettingsCheckedListener(21));
        boolean useUserAgent = AppPreferences.getBoolean("useUserAgent", false);
        CompoundButton checkBoxUseUserAgent = playerBinding.checkBoxUseUserAgent;
        checkBoxUseUserAgent.setChecked(useUserAgent);
        checkBoxUseUserAgent.setOnCheckedChangeListener(new SettingsCheckedListener(22));
        // The "decoder" flag selects one of two radio buttons: true, which is also the default,
        // checks the enabled button and false checks the disabled one. The group listener is
        // attached only afterwards.
        if (AppPreferences.getBoolean("decoder", true)) {
            playerBinding.radioButtonDecoderEnabled.setChecked(true);
        } else {
            playerBinding.radioButtonDecoderDisabled.setChecked(true);
        }
        playerBinding.choiceGroupDecoder.setOnCheckedChangeListener(new RadioCheckListener(6));

        SettingBinding liveBinding = SettingBinding.of(getBinding());
        // All eight live checkboxes are loaded first. Their SettingSwitchListener instances,
        // indexes 3 to 10, are attached only after that.
        boolean isLiveTypeJetPlayer = AppPreferences.getBoolean("live_type", false);
        liveBinding.checkBoxLiveType.setChecked(isLiveTypeJetPlayer);
        // The checkbox state comes from isHideLiveTv rather than from a getBoolean key. Its
        // listener is SettingSwitchListener(9).
        boolean isLivePlayerEnable = AppPreferences.isHideLiveTv();
        CompoundButton checkBoxLivePlayer = liveBinding.checkBoxLivePlayer;
        checkBoxLivePlayer.setChecked(isLivePlayerEnable);
        boolean isLiveHideAll = AppPreferences.getBoolean("hideAllLiveCat", true);
        CompoundButton checkBoxHideAllLive = liveBinding.checkBoxHideAllLive;
        checkBoxHideAllLive.setChecked(isLiveHideAll);
        boolean hideUnCategoryLiveEnable = AppPreferences.getBoolean("hideUnCategoryLiveEnable", false);
        CompoundButton checkBoxHideUncategorizedLive = liveBinding.checkBoxHideUncategorizedLive;
        checkBoxHideUncategorizedLive.setChecked(hideUnCategoryLiveEnable);
        boolean isLiveAutoPlayEnable = AppPreferences.getBoolean("auto_play_live_channel", false);
        CompoundButton checkBoxAutoPlayLive = liveBinding.checkBoxAutoPlayLive;
        checkBoxAutoPlayLive.setChecked(isLiveAutoPlayEnable);
        boolean isRecentWatchHideLive = AppPreferences.getBoolean("hideRecentWatchLive", false);
        CompoundButton checkBoxHideRecentLive = liveBinding.checkBoxHideRecentLive;
        checkBoxHideRecentLive.setChecked(isRecentWatchHideLive);
        boolean isFavHideLive = AppPreferences.getBoolean("hideFavLive", false);
        CompoundButton checkBoxHideFavLive = liveBinding.checkBoxHideFavLive;
        checkBoxHideFavLive.setChecked(isFavHideLive);
        boolean isLiveNameHideLive = AppPreferences.getBoolean("isHideLiveName", false);
        CompoundButton checkBoxHideLiveName = liveBinding.checkBoxHideLiveName;
        checkBoxHideLiveName.setChecked(isLiveNameHideLive);
        checkBoxHideFavLive.setOnCheckedChangeListener(new SettingSwitchListener(3));
        checkBoxHideUncategorizedLive.setOnCheckedChangeListener(new SettingSwitchListener(4));
        checkBoxHideRecentLive.setOnCheckedChangeListener(new SettingSwitchListener(5));
        liveBinding.checkBoxLiveType.setOnCheckedChangeListener(new SettingSwitchListener(6));
        checkBoxAutoPlayLive.setOnCheckedChangeListener(new SettingSwitchListener(7));
        checkBoxHideAllLive.setOnCheckedChangeListener(new SettingSwitchListener(8));
        checkBoxLivePlayer.setOnCheckedChangeListener(new SettingSwitchListener(9));
        checkBoxHideLiveName.setOnCheckedChangeListener(new SettingSwitchListener(10));
        // Worked values for the dashboard view: 2 checks view 2, and 3, also the default, checks
        // view 3. Any other number, such as 1, 0 or 5, checks view 1, so view 1 is the fallback
        // even though a fresh install shows view 3.
        int liveDashboardContentView = AppPreferences.getInt("liveDashboardView", 3);
        if (liveDashboardContentView == 2) {
            liveBinding.radioButtonLiveView2.setChecked(true);
        } else if (liveDashboardContentView != 3) {
            liveBinding.radioButtonLiveView1.setChecked(true);
        } else {
            liveBinding.radioButtonLiveView3.setChecked(true);
        }
        liveBinding.choiceGroupLiveDashboardView.setOnCheckedChangeListener(new RadioCheckListener(8));
        // isHideLiveTv is read a second time here. It decides the three live-format rows on
        // each entry to the screen, after the unconditional call on liveFormatRowLayout above.
        if (AppPreferences.isHideLiveTv()) {
            k_2.U(liveBinding.liveFormatRowLayout, true);
            k_2.U(liveBinding.liveFormatDecoderRowLayout, true);
            k_2.U(liveBinding.livePlayerOptionsLayout, true);
        }

        SettingBinding seriesBinding = SettingBinding.of(getBinding());
        // The series block restores every checkbox first and wires listeners afterwards, using
        // SettingsCheckedListener indexes 24 to 29 and SettingSwitchListener indexes 0 and 1.
        boolean seriesTypeJetPlayer = AppPreferences.getBoolean("seriesType", false);
        seriesBinding.checkBoxSeriesType.setChecked(seriesTypeJetPlayer);
        boolean isSeriesHideAll = AppPreferences.getBoolean("hideAllSeriesCat", true);
        CompoundButton checkBoxHideAllSeries = seriesBinding.checkBoxHideAllSeries;
        checkBoxHideAllSeries.setChecked(isSeriesHideAll);
        boolean hideUnCategorySeriesEnable = AppPreferences.getBoolean("hideUnCategorySeriesEnable", false);
        CompoundButton checkBoxHideUncategorizedSeries = seriesBinding.checkBoxHideUncategorizedSeries;
        checkBoxHideUncategorizedSeries.setChecked(hideUnCategorySeriesEnable);
        boolean isRecentWatchHideSeries = AppPreferences.getBoolean("hideRecentWatchSeries", false);
        CompoundButton checkBoxHideRecentSeries = seriesBinding.checkBoxHideRecentSeries;
        checkBoxHideRecentSeries.setChecked(isRecentWatchHideSeries);
        boolean isFavHideSeries = AppPreferences.getBoolean("hideFavSeries", false);
        CompoundButton checkBoxHideFavSeries = seriesBinding.checkBoxHideFavSeries;
        checkBoxHideFavSeries.setChecked(isFavHideSeries);
        boolean isSeriesNameHideSeries = AppPreferences.getBoolean("isHideSeriesName", false);
        CompoundButton checkBoxHideSeriesName = seriesBinding.checkBoxHideSeriesName;
        checkBoxHideSeriesName.setChecked(isSeriesNameHideSeries);
        // Auto-play of the next series episode defaults to true, while the movie equivalent
        // further down defaults to false.
        boolean isAutoPlaySeriesNext = AppPreferences.getBoolean("auto_play_next_series", true);
        CompoundButton checkBoxAutoPlayNextSeries = seriesBinding.checkBoxAutoPlayNextSeries;
        checkBoxAutoPlayNextSeries.setChecked(isAutoPlaySeriesNext);
        checkBoxHideFavSeries.setOnCheckedChangeListener(new SettingsCheckedListener(24));
        checkBoxHideUncategorizedSeries.setOnCheckedChangeListener(new SettingsCheckedListener(26));
        checkBoxHideRecentSeries.setOnCheckedChangeListener(new SettingsCheckedListener(27));
        seriesBinding.checkBoxSeriesType.setOnCheckedChangeListener(new SettingsCheckedListener(28));
        checkBoxHideAllSeries.setOnCheckedChangeListener(new SettingsCheckedListener(29));
        checkBoxHideSeriesName.setOnCheckedChangeListener(new SettingSwitchListener(0));
        checkBoxAutoPlayNextSeries.setOnCheckedChangeListener(new SettingSwitchListener(1));
        // The series dashboard uses the same 2, 3, otherwise-1 mapping as the live one, but its
        // default is 1, so a fresh install checks view 1.
        int seriesDashboardView = AppPreferences.getInt("seriesDashboardContentView", 1);
        if (seriesDashboardView == 2) {
            seriesBinding.radioButtonSeriesView2.setChecked(true);
        } else if (seriesDashboardView != 3) {
            seriesBinding.radioButtonSeriesView1.setChecked(true);
        } else {
            seriesBinding.radioButtonSeriesView3.setChecked(true);
        }
        seriesBinding.choiceGroupSeriesDashboardView.setOnCheckedChangeListener(new RadioCheckListener(7));
        // The trailer row is hidden whatever "lockLol" holds
        AppPreferences.getBoolean("lockLol", false);
        k_2.w0(seriesBinding.rowEnableSeriesTrailer, false);
        CompoundButton checkBoxSeriesTrailer = seriesBinding.checkBoxSeriesTrailer;
        // checkBoxSeriesTrailer is nullable, and every use of it in this block is guarded. Its
        // checked state and its listener are each set only when the view exists.
        if (checkBoxSeriesTrailer != null) {
            checkBoxSeriesTrailer.setChecked(AppPreferences.getBoolean("enableSeriesTrailer", false));
        }
        // "enableSeriesTrailer" is read a second time to decide the k_2.w0 calls on the auto-play
        // and trailer-controls checkboxes, so those two follow the stored flag even when
        // checkBoxSeriesTrailer is absent.
        boolean isSeriesTrailerEnable = AppPreferences.getBoolean("enableSeriesTrailer", false);
        SettingBinding seriesTrailerBinding = SettingBinding.of(getBinding());
        k_2.w0(seriesTrailerBinding.checkBoxAutoPlaySeriesTrailer, isSeriesTrailerEnable);
        k_2.w0(seriesTrailerBinding.checkBoxSeriesTrailerControls, isSeriesTrailerEnable);
        if (checkBoxSeriesTrailer != null) {
            // SettingCheckListener receives this activity together with index 1, unlike the other
            // series listeners, which receive only an index.
            checkBoxSeriesTrailer.setOnCheckedChangeListener(new SettingCheckListener(this, 1));
        }
        CompoundButton checkBoxAutoPlaySeriesTrailer = seriesBinding.checkBoxAutoPlaySeriesTrailer;
        if (checkBoxAutoPlaySeriesTrailer != null) {
            checkBoxAutoPlaySeriesTrailer.setChecked(AppPreferences.getBoolean("autoPlaySeriesTrailer", false));
        }
        if (checkBoxAutoPlaySeriesTrailer != null) {
            checkBoxAutoPlaySeriesTrailer.setOnCheckedChangeListener(new SettingSwitchListener(2));
        }
        CompoundButton checkBoxSeriesTrailerControls = seriesBinding.checkBoxSeriesTrailerControls;
        if (checkBoxSeriesTrailerControls != null) {
            checkBoxSeriesTrailerControls.setChecked(AppPreferences.getBoolean("showSeriesTrailerControls", false));
        }
        if (checkBoxSeriesTrailerControls != null) {
            checkBoxSeriesTrailerControls.setOnCheckedChangeListener(new SettingsCheckedListener(25));
        }

        SettingBinding movieBinding = SettingBinding.of(getBinding());
        // The movie block follows the same restore-then-wire order, using SettingsCheckedListener
        // indexes 3 to 11.
        boolean movieTypeJetPlayer = AppPreferences.getBoolean("movieType", false);
        movieBinding.checkBoxMovieType.setChecked(movieTypeJetPlayer);
        boolean isMovieHideAll = AppPreferences.getBoolean("hideAllMovieCat", true);
        CompoundButton checkBoxHideAllMovies = movieBinding.checkBoxHideAllMovies;
        checkBoxHideAllMovies.setChecked(isMovieHideAll);
        boolean isRecentWatchHideMovie = AppPreferences.getBoolean("hideRecentWatchMovie", false);
        CompoundButton checkBoxHideRecentMovies = movieBinding.checkBoxHideRecentMovies;
        checkBoxHideRecentMovies.setChecked(isRecentWatchHideMovie);
        boolean hideUnCategoryMovieEnable = AppPreferences.getBoolean("hideUnCategoryMovieEnable", false);
        CompoundButton checkBoxHideUncategorizedMovies = movieBinding.checkBoxHideUncategorizedMovies;
        checkBoxHideUncategorizedMovies.setChecked(hideUnCategoryMovieEnable);
        boolean isFavHideMovie = AppPreferences.getBoolean("hideFavMovie", false);
        CompoundButton checkBoxHideFavMovies = movieBinding.checkBoxHideFavMovies;
        checkBoxHideFavMovies.setChecked(isFavHideMovie);
        boolean isMovieNameHideMovie = AppPreferences.getBoolean("isHideMovieName", false);
        CompoundButton checkBoxHideMovieName = movieBinding.checkBoxHideMovieName;
        checkBoxHideMovieName.setChecked(isMovieNameHideMovie);
        checkBoxHideFavMovies.setOnCheckedChangeListener(new SettingsCheckedListener(3));
        checkBoxHideUncategorizedMovies.setOnCheckedChangeListener(new SettingsCheckedListener(5));
        checkBoxHideRecentMovies.setOnCheckedChangeListener(new SettingsCheckedListener(6));
        movieBinding.checkBoxMovieType.setOnCheckedChangeListener(new SettingsCheckedListener(7));
        checkBoxHideAllMovies.setOnCheckedChangeListener(new SettingsCheckedListener(8));
        checkBoxHideMovieName.setOnCheckedChangeListener(new SettingsCheckedListener(9));
        // Auto-play of the next movie is loaded and wired in one place, after the other movie
        // checkboxes, and it uses SettingsCheckedListener(10).
        boolean isAutoPlayMovieNext = AppPreferences.getBoolean("auto_play_next_movies", false);
        CompoundButton checkBoxAutoPlayNextMovie = movieBinding.checkBoxAutoPlayNextMovie;
        checkBoxAutoPlayNextMovie.setChecked(isAutoPlayMovieNext);
        checkBoxAutoPlayNextMovie.setOnCheckedChangeListener(new SettingsCheckedListener(10));
        // The same 2, 3, otherwise-1 mapping with default 1. For example, a stored 3 checks view 3
        // and a stored 7 checks view 1.
        int movieDashboardContentView = AppPreferences.getInt("movieDashboardContentView", 1);
        if (movieDashboardContentView == 2) {
            movieBinding.radioButtonMovieView2.setChecked(true);
        } else if (movieDashboardContentView != 3) {
            movieBinding.radioButtonMovieView1.setChecked(true);
        } else {
            movieBinding.radioButtonMovieView3.setChecked(true);
        }
        movieBinding.choiceGroupMovieDashboardView.setOnCheckedChangeListener(new RadioCheckListener(1));
        // The trailer row is hidden whatever "lockLol" holds
        AppPreferences.getBoolean("lockLol", false);
        k_2.w0(movieBinding.rowEnableMovieTrailer, false);
        CompoundButton checkBoxMovieTrailer = movieBinding.checkBoxMovieTrailer;
        if (checkBoxMovieTrailer != null) {
            checkBoxMovieTrailer.setChecked(AppPreferences.getBoolean("enableMovieTrailer", false));
        }
        boolean isMovieTrailerEnable = AppPreferences.getBoolean("enableMovieTrailer", false);
        SettingBinding movieTrailerBinding = SettingBinding.of(getBinding());
        // These two checkboxes are looked up through movieTrailerBinding and null-checked before
        // each k_2.w0 call. The calls use the value read from "enableMovieTrailer".
        CheckBox checkBoxAutoPlayMovieTrailer = movieTrailerBinding.checkBoxAutoPlayMovieTrailer;
        if (checkBoxAutoPlayMovieTrailer != null) {
            k_2.w0(checkBoxAutoPlayMovieTrailer, isMovieTrailerEnable);
        }
        CheckBox checkBoxMovieTrailerControls = movieTrailerBinding.checkBoxMovieTrailerControls;
        if (checkBoxMovieTrailerControls != null) {
            k_2.w0(checkBoxMovieTrailerControls, isMovieTrailerEnable);
        }
        // SettingCheckListener(this, 0) is the movie counterpart of the series trailer listener
        // and is attached only when the checkbox exists.
        if (checkBoxMovieTrailer != null) {
            checkBoxMovieTrailer.setOnCheckedChangeListener(new SettingCheckListener(this, 0));
        }
        // The same auto-play and controls checkboxes are fetched again from movieBinding for their
        // checked state and listeners. Each assignment is guarded against null separately.
        CompoundButton checkBoxAutoPlayMovieTrailer2 = movieBinding.checkBoxAutoPlayMovieTrailer;
        if (checkBoxAutoPlayMovieTrailer2 != null) {
            checkBoxAutoPlayMovieTrailer2.setChecked(AppPreferences.getBoolean("autoPlayMovieTrailer", false));
        }
        if (checkBoxAutoPlayMovieTrailer2 != null) {
            checkBoxAutoPlayMovieTrailer2.setOnCheckedChangeListener(new SettingsCheckedListener(11));
        }
        CompoundButton checkBoxMovieTrailerControls2 = movieBinding.checkBoxMovieTrailerControls;
        if (checkBoxMovieTrailerControls2 != null) {
            checkBoxMovieTrailerControls2.setChecked(AppPreferences.getBoolean("showMovieTrailerControls", false));
        }
        if (checkBoxMovieTrailerControls2 != null) {
            checkBoxMovieTrailerControls2.setOnCheckedChangeListener(new SettingsCheckedListener(4));
        }
    }

    /**
     * Runs on every return to the screen, after super.onResume(). It reapplies hideLayouts to both
     * section layouts and rewrites the toolbar time and date text, so values left over from an
     * earlier visit are replaced.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SettingBinding binding = SettingBinding.of(getBinding());
        // sectionLayoutB is taken from its own SettingBinding.of call, while sectionLayoutA is
        // read from the binding fetched on the line above. Both are passed to the inherited
        // hideLayouts.
        RelativeLayout sectionLayoutB = SettingBinding.of(getBinding()).sectionLayoutB;
        hideLayouts(binding.sectionLayoutA, sectionLayoutB);
        TextView txtNextTime = SettingBinding.of(getBinding()).toolbarLayout.timeText;
        TextView txtDate = SettingBinding.of(getBinding()).toolbarLayout.dateText;
        // timeText and dateText are nullable in the toolbar binding, so each is filled from
        // ViewBindings only when present, and a missing view is simply skipped.
        if (txtNextTime != null) {
            txtNextTime.setText(ViewBindings.getTitle());
        }
        if (txtDate != null) {
            txtDate.setText(ViewBindings.getSubtitle());
        }
    }
}
