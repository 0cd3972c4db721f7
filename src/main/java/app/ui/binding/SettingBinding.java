/*
 * Finds the settings screen's many views once, by id, and keeps them in final fields named for how
 * the settings code uses them rather than after their ids. of casts the given binding to
 * OptionsScreenBinding and hands it to the private constructor. The constructor takes the root
 * from getRoot and runs one findViewById per field; only the app bar may come ready-made from the
 * binding. Because the lookups happen in the constructor, the layout must already be inflated when
 * of is called. A field whose id is absent under the root stays null for the life of the object.
 * Each call to of searches the tree again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbevel.cineplay.R;

/**
 * The settings screen's views under the names SettingActivity gives them, over the
 * {@link OptionsScreenBinding} that SettingInflater built from activity_setting: each view is the
 * one of the layout id named beside it. {@link #binding} is the inflated binding itself, which the
 * save listeners (SettingsClickListener, the time-shift spinner listener) read.
 */
public final class SettingBinding {
    /**
     * This is the very object passed to of, not a copy. Listeners that read it and code using the
     * fields below see one set of views.
     */
    public final OptionsScreenBinding binding;
    /**
     * root is binding.getRoot() at construction. Every lookup below starts from it, so views
     * outside its subtree are never found.
     */
    public final View root;

    public final AppBarBinding toolbarLayout;                 // includeAppBar
    /**
     * Despite its name, contentLayout holds the user-agent block, not the screen's content. It is
     * unrelated to the contentLayout fields of other bindings here.
     */
    public final View contentLayout;                          // constraintLayoutUserAgent
    public final EditText userAgentInput;                     // editTextUserAgent
    public final Button buttonSaveUserAgent;                  // buttonUserAgentSave
    public final CheckBox checkBoxUseUserAgent;               // checkboxUseUserAgent
    /**
     * The spinner is found by the plain id spinner. If the layout holds more than one view with
     * that id, the first one findViewById meets is the one bound.
     */
    public final Spinner spinner;                             // spinner (EPG time shift)

    /**
     * Each RadioGroup and each of its RadioButtons get separate fields and separate lookups. Code
     * can check a button directly or ask the group for its checked id.
     */
    public final RadioGroup choiceGroupTime;                  // radioGroupTimeFormat
    public final RadioButton radioButton12h;                  // radio12
    public final RadioButton radioButton24h;                  // radio24

    /**
     * The checkbox names below do not always follow their ids; for example,
     * checkboxHideParentalLocked binds checkboxParental and checkBoxAutoDataUpdate binds
     * checkboxAutoUpdate. Search by id when tracing a preference.
     */
    public final CheckBox checkBoxAutoBoot;                   // checkboxAutoBoot
    public final CheckBox checkboxHideParentalLocked;         // checkboxParental
    public final CheckBox checkBoxAutoDataUpdate;             // checkboxAutoUpdate
    public final CheckBox checkBoxAutoEpgUpdate;              // checkboxAutoEpgUpdate
    public final CheckBox checkBoxHideItemCounts;             // checkboxHideCounts
    /**
     * The name hiddenCheckBox says nothing about this view; by its id, it is the app-lock
     * fingerprint checkbox.
     */
    public final CheckBox hiddenCheckBox;                     // checkboxAppLockFingerprint
    public final CheckBox checkBoxResume;                     // checkboxResumeStartOver

    /**
     * The four live-format buttons run default, TS, M3U8, MPD, the same order as the cast-format
     * buttons further down.
     */
    public final RadioGroup choiceGroupLiveFormat;            // radioGroupStreamFormat
    public final RadioButton radioButtonLiveFormatDefault;    // radioDefaultStream
    public final RadioButton radioButtonLiveFormatTs;         // radioTs
    public final RadioButton radioButtonLiveFormatM3u8;       // radioM3u8
    public final RadioButton radioButtonLiveFormatMpd;        // radioMpd
    /**
     * These three rows are looked up on their own, apart from the radio buttons, so hiding a row
     * changes none of the button fields. liveFormatDecoderRowLayout's id names a cast
     * stream-format row, so go by the id when showing or hiding it.
     */
    public final LinearLayout liveFormatRowLayout;            // llStreamFormat
    public final LinearLayout liveFormatDecoderRowLayout;     // llChromeCastStreamFormat
    public final LinearLayout livePlayerOptionsLayout;        // llBuiltPlayerSetting

    public final RadioGroup choiceGroupCastFormat;            // radioCastGroup
    public final RadioButton radioButtonCastFormatDefault;    // radioDefaultCast
    public final RadioButton radioButtonCastFormatTs;         // radioCastTs
    public final RadioButton radioButtonCastFormatM3u8;       // radioCastM3u8
    public final RadioButton radioButtonCastFormatMpd;        // radioCastMpd
    /**
     * By their ids, Enabled is the cast-only option and Disabled is the other-cast option. They
     * are two choices of cast type, not an on and off pair.
     */
    public final RadioGroup choiceGroupCastType;              // radioCastType
    public final RadioButton radioButtonCastTypeEnabled;      // radioChromeCastOnly
    public final RadioButton radioButtonCastTypeDisabled;     // radioOtherCast
    /**
     * titleHeader is the cast-type label from selectCastTypeText, not a header for the whole
     * screen.
     */
    public final TextView titleHeader;                        // selectCastTypeText

    /**
     * Enabled is the hardware-decode button and Disabled the software-decoder one.
     */
    public final RadioGroup choiceGroupDecoder;               // radioGroupDecoder
    public final RadioButton radioButtonDecoderEnabled;       // radioHardwareDecode
    public final RadioButton radioButtonDecoderDisabled;      // radioSoftwareDecoder
    public final CheckBox checkBoxUseAudioDecoder;            // checkboxUseAudioDecoder
    public final CheckBox checkBoxRedirectionCast;            // checkboxCastRedirection
    public final CheckBox checkBoxOpenSles;                   // checkboxOpenSL
    public final CheckBox checkBoxOpenGlPixelFormat;          // checkboxOpenGL
    public final CheckBox checkBoxSubtitle;                   // checkboxSubtitle

    /**
     * choiceGroupExternal holds the whole EPG source group, with internal and external as its two
     * button fields.
     */
    public final RadioGroup choiceGroupExternal;              // radioGroupEPG
    public final RadioButton radioButtonEpgInternal;          // radioInternal
    public final RadioButton radioButtonEpgExternal;          // radioExternalEpg
    public final CheckBox checkBoxHideEpg;                    // checkboxEpgEnableHide
    public final CheckBox checkBoxHideEpgProgressbar;         // checkboxEpgProgressBar
    public final EditText epgUrlInput;                        // editTextEpgUrl
    public final Button buttonSaveEpg;                        // buttonSaveEPG
    public final LinearLayout epgUrlLayout;                   // llEPGUrl
    /**
     * footerView is the textEpgUrl TextView in the EPG block, not a footer of the screen.
     */
    public final TextView footerView;                         // textEpgUrl

    /**
     * For live content, checkBoxLiveType binds the category checkbox, checkBoxLivePlayer binds the
     * hide-live-TV box, and checkBoxAutoPlayLive binds the last-played channel box. Some hide
     * fields bind ids without the word hide; for example, checkBoxHideRecentLive binds
     * checkboxRecentWatchLive. Always match by id.
     */
    public final CheckBox checkBoxLiveType;                   // checkboxLiveCat
    public final CheckBox checkBoxLivePlayer;                 // checkboxHideLiveTv
    public final CheckBox checkBoxHideAllLive;                // checkboxHideAllLiveCat
    public final CheckBox checkBoxHideUncategorizedLive;      // checkboxHideUnCategoryLive
    public final CheckBox checkBoxAutoPlayLive;               // checkboxChannelLastPlay
    public final CheckBox checkBoxHideRecentLive;             // checkboxRecentWatchLive
    public final CheckBox checkBoxHideFavLive;                // checkboxFavLive
    public final CheckBox checkBoxHideLiveName;               // checkboxHideLiveName
    /**
     * View1, View2 and View3 stand for horizontal, vertical and categories-only, in that order.
     * The series and movie groups below keep the same order.
     */
    public final RadioGroup choiceGroupLiveDashboardView;     // radioLiveDashboard
    public final RadioButton radioButtonLiveView1;            // radioLiveHorizontally
    public final RadioButton radioButtonLiveView2;            // radioLiveVertically
    public final RadioButton radioButtonLiveView3;            // radioLiveOnlyCat

    /**
     * The series block repeats the live block's pattern and adds auto-next and trailer controls.
     * Its hide fields likewise bind ids that may leave out the word hide.
     */
    public final CheckBox checkBoxSeriesType;                 // checkboxSeriesCat
    public final CheckBox checkBoxHideAllSeries;              // checkboxHideSeriesViewCat
    public final CheckBox checkBoxHideUncategorizedSeries;    // checkboxHideUnCategorySeries
    public final CheckBox checkBoxHideRecentSeries;           // checkboxRecentWatchSeries
    public final CheckBox checkBoxHideFavSeries;              // checkboxFavSeries
    public final CheckBox checkBoxHideSeriesName;             // checkboxHideSeriesName
    public final CheckBox checkBoxAutoPlayNextSeries;         // checkboxAutoNextSeries
    public final RadioGroup choiceGroupSeriesDashboardView;   // radioSeriesDashboard
    public final RadioButton radioButtonSeriesView1;          // radioSeriesHorizontally
    public final RadioButton radioButtonSeriesView2;          // radioSeriesVertically
    public final RadioButton radioButtonSeriesView3;          // radioSeriesOnlyCat
    /**
     * The trailer row and its three checkboxes are looked up separately. Hiding the row through
     * rowEnableSeriesTrailer leaves the checkbox fields set and unchanged.
     */
    public final LinearLayout rowEnableSeriesTrailer;         // layoutSeriesTrailer
    public final CheckBox checkBoxSeriesTrailer;              // checkboxEnableSeriesYoutubeTrailer
    public final CheckBox checkBoxAutoPlaySeriesTrailer;      // checkboxAutoPlaySeriesTrailer
    public final CheckBox checkBoxSeriesTrailerControls;      // checkboxSeriesTrailerControls

    /**
     * The movie block matches the series block field for field, except that the hide-recent and
     * hide-uncategorised lines come in the other order. The constructor's lookups follow this
     * declaration order, which does not change the results.
     */
    public final CheckBox checkBoxMovieType;                  // checkboxMovieCat
    public final CheckBox checkBoxHideAllMovies;              // checkboxHideMovieViewCat
    public final CheckBox checkBoxHideRecentMovies;           // checkboxRecentWatchMovie
    public final CheckBox checkBoxHideUncategorizedMovies;    // checkboxHideUnCategoryMovies
    public final CheckBox checkBoxHideFavMovies;              // checkboxFavMovie
    public final CheckBox checkBoxHideMovieName;              // checkboxHideMovieName
    public final CheckBox checkBoxAutoPlayNextMovie;          // checkboxAutoNextMovies
    public final RadioGroup choiceGroupMovieDashboardView;    // radioMovieDashboard
    public final RadioButton radioButtonMovieView1;           // radioMovieHorizontally
    public final RadioButton radioButtonMovieView2;           // radioMovieVertically
    public final RadioButton radioButtonMovieView3;           // radioMovieOnlyCat
    public final LinearLayout rowEnableMovieTrailer;          // layoutMovieTrailer
    public final CheckBox checkBoxMovieTrailer;               // checkboxEnableMovieYoutubeTrailer
    public final CheckBox checkBoxAutoPlayMovieTrailer;       // checkboxAutoPlayMovieTrailer
    public final CheckBox checkBoxMovieTrailerControls;       // checkboxMovieTrailerControls

    /**
     * Other bindings here give these same ids the names contentLayout and rootLayout. In this
     * class those names are not used for them, and contentLayout means the user-agent block.
     */
    public final RelativeLayout sectionLayoutA;               // rlAds
    public final RelativeLayout sectionLayoutB;               // rlAds2

    /**
     * Being private, the constructor is reached only through of, which performs the cast.
     */
    private SettingBinding(OptionsScreenBinding binding) {
        this.binding = binding;
        // of lets a null binding through its cast, so the failure shows up here as a
        // NullPointerException before any field is set.
        View v = binding.getRoot();
        this.root = v;
        // The binding's own toolbarBinding is used when present. Only when it is null is an
        // AppBarBinding built by AppBarBinding.bind over the view with id includeAppBar.
        this.toolbarLayout = binding.toolbarBinding != null ? binding.toolbarBinding
                : AppBarBinding.bind(v.findViewById(R.id.includeAppBar));
        // Every lookup below returns the first view with the given id under root, or null if there
        // is none. Assigning the result to a typed field casts it, so a view of another class at
        // that id throws ClassCastException while the binding is built.
        this.contentLayout = v.findViewById(R.id.constraintLayoutUserAgent);
        this.userAgentInput = v.findViewById(R.id.editTextUserAgent);
        this.buttonSaveUserAgent = v.findViewById(R.id.buttonUserAgentSave);
        this.checkBoxUseUserAgent = v.findViewById(R.id.checkboxUseUserAgent);
        this.spinner = v.findViewById(R.id.spinner);
        this.choiceGroupTime = v.findViewById(R.id.radioGroupTimeFormat);
        this.radioButton12h = v.findViewById(R.id.radio12);
        this.radioButton24h = v.findViewById(R.id.radio24);
        this.checkBoxAutoBoot = v.findViewById(R.id.checkboxAutoBoot);
        this.checkboxHideParentalLocked = v.findViewById(R.id.checkboxParental);
        this.checkBoxAutoDataUpdate = v.findViewById(R.id.checkboxAutoUpdate);
        this.checkBoxAutoEpgUpdate = v.findViewById(R.id.checkboxAutoEpgUpdate);
        this.checkBoxHideItemCounts = v.findViewById(R.id.checkboxHideCounts);
        this.hiddenCheckBox = v.findViewById(R.id.checkboxAppLockFingerprint);
        this.checkBoxResume = v.findViewById(R.id.checkboxResumeStartOver);
        this.choiceGroupLiveFormat = v.findViewById(R.id.radioGroupStreamFormat);
        this.radioButtonLiveFormatDefault = v.findViewById(R.id.radioDefaultStream);
        this.radioButtonLiveFormatTs = v.findViewById(R.id.radioTs);
        this.radioButtonLiveFormatM3u8 = v.findViewById(R.id.radioM3u8);
        this.radioButtonLiveFormatMpd = v.findViewById(R.id.radioMpd);
        this.liveFormatRowLayout = v.findViewById(R.id.llStreamFormat);
        this.liveFormatDecoderRowLayout = v.findViewById(R.id.llChromeCastStreamFormat);
        this.livePlayerOptionsLayout = v.findViewById(R.id.llBuiltPlayerSetting);
        this.choiceGroupCastFormat = v.findViewById(R.id.radioCastGroup);
        this.radioButtonCastFormatDefault = v.findViewById(R.id.radioDefaultCast);
        this.radioButtonCastFormatTs = v.findViewById(R.id.radioCastTs);
        this.radioButtonCastFormatM3u8 = v.findViewById(R.id.radioCastM3u8);
        this.radioButtonCastFormatMpd = v.findViewById(R.id.radioCastMpd);
        this.choiceGroupCastType = v.findViewById(R.id.radioCastType);
        this.radioButtonCastTypeEnabled = v.findViewById(R.id.radioChromeCastOnly);
        this.radioButtonCastTypeDisabled = v.findViewById(R.id.radioOtherCast);
        this.titleHeader = v.findViewById(R.id.selectCastTypeText);
        this.choiceGroupDecoder = v.findViewById(R.id.radioGroupDecoder);
        this.radioButtonDecoderEnabled = v.findViewById(R.id.radioHardwareDecode);
        this.radioButtonDecoderDisabled = v.findViewById(R.id.radioSoftwareDecoder);
        this.checkBoxUseAudioDecoder = v.findViewById(R.id.checkboxUseAudioDecoder);
        this.checkBoxRedirectionCast = v.findViewById(R.id.checkboxCastRedirection);
        this.checkBoxOpenSles = v.findViewById(R.id.checkboxOpenSL);
        this.checkBoxOpenGlPixelFormat = v.findViewById(R.id.checkboxOpenGL);
        this.checkBoxSubtitle = v.findViewById(R.id.checkboxSubtitle);
        this.choiceGroupExternal = v.findViewById(R.id.radioGroupEPG);
        this.radioButtonEpgInternal = v.findViewById(R.id.radioInternal);
        this.radioButtonEpgExternal = v.findViewById(R.id.radioExternalEpg);
        this.checkBoxHideEpg = v.findViewById(R.id.checkboxEpgEnableHide);
        this.checkBoxHideEpgProgressbar = v.findViewById(R.id.checkboxEpgProgressBar);
        this.epgUrlInput = v.findViewById(R.id.editTextEpgUrl);
        this.buttonSaveEpg = v.findViewById(R.id.buttonSaveEPG);
        this.epgUrlLayout = v.findViewById(R.id.llEPGUrl);
        this.footerView = v.findViewById(R.id.textEpgUrl);
        this.checkBoxLiveType = v.findViewById(R.id.checkboxLiveCat);
        this.checkBoxLivePlayer = v.findViewById(R.id.checkboxHideLiveTv);
        this.checkBoxHideAllLive = v.findViewById(R.id.checkboxHideAllLiveCat);
        this.checkBoxHideUncategorizedLive = v.findViewById(R.id.checkboxHideUnCategoryLive);
        this.checkBoxAutoPlayLive = v.findViewById(R.id.checkboxChannelLastPlay);
        this.checkBoxHideRecentLive = v.findViewById(R.id.checkboxRecentWatchLive);
        this.checkBoxHideFavLive = v.findViewById(R.id.checkboxFavLive);
        this.checkBoxHideLiveName = v.findViewById(R.id.checkboxHideLiveName);
        this.choiceGroupLiveDashboardView = v.findViewById(R.id.radioLiveDashboard);
        this.radioButtonLiveView1 = v.findViewById(R.id.radioLiveHorizontally);
        this.radioButtonLiveView2 = v.findViewById(R.id.radioLiveVertically);
        this.radioButtonLiveView3 = v.findViewById(R.id.radioLiveOnlyCat);
        this.checkBoxSeriesType = v.findViewById(R.id.checkboxSeriesCat);
        this.checkBoxHideAllSeries = v.findViewById(R.id.checkboxHideSeriesViewCat);
        this.checkBoxHideUncategorizedSeries = v.findViewById(R.id.checkboxHideUnCategorySeries);
        this.checkBoxHideRecentSeries = v.findViewById(R.id.checkboxRecentWatchSeries);
        this.checkBoxHideFavSeries = v.findViewById(R.id.checkboxFavSeries);
        this.checkBoxHideSeriesName = v.findViewById(R.id.checkboxHideSeriesName);
        this.checkBoxAutoPlayNextSeries = v.findViewById(R.id.checkboxAutoNextSeries);
        this.choiceGroupSeriesDashboardView = v.findViewById(R.id.radioSeriesDashboard);
        this.radioButtonSeriesView1 = v.findViewById(R.id.radioSeriesHorizontally);
        this.radioButtonSeriesView2 = v.findViewById(R.id.radioSeriesVertically);
        this.radioButtonSeriesView3 = v.findViewById(R.id.radioSeriesOnlyCat);
        this.rowEnableSeriesTrailer = v.findViewById(R.id.layoutSeriesTrailer);
        this.checkBoxSeriesTrailer = v.findViewById(R.id.checkboxEnableSeriesYoutubeTrailer);
        this.checkBoxAutoPlaySeriesTrailer = v.findViewById(R.id.checkboxAutoPlaySeriesTrailer);
        this.checkBoxSeriesTrailerControls = v.findViewById(R.id.checkboxSeriesTrailerControls);
        this.checkBoxMovieType = v.findViewById(R.id.checkboxMovieCat);
        this.checkBoxHideAllMovies = v.findViewById(R.id.checkboxHideMovieViewCat);
        this.checkBoxHideRecentMovies = v.findViewById(R.id.checkboxRecentWatchMovie);
        this.checkBoxHideUncategorizedMovies = v.findViewById(R.id.checkboxHideUnCategoryMovies);
        this.checkBoxHideFavMovies = v.findViewById(R.id.checkboxFavMovie);
        this.checkBoxHideMovieName = v.findViewById(R.id.checkboxHideMovieName);
        this.checkBoxAutoPlayNextMovie = v.findViewById(R.id.checkboxAutoNextMovies);
        this.choiceGroupMovieDashboardView = v.findViewById(R.id.radioMovieDashboard);
        this.radioButtonMovieView1 = v.findViewById(R.id.radioMovieHorizontally);
        this.radioButtonMovieView2 = v.findViewById(R.id.radioMovieVertically);
        this.radioButtonMovieView3 = v.findViewById(R.id.radioMovieOnlyCat);
        this.rowEnableMovieTrailer = v.findViewById(R.id.layoutMovieTrailer);
        this.checkBoxMovieTrailer = v.findViewById(R.id.checkboxEnableMovieYoutubeTrailer);
        this.checkBoxAutoPlayMovieTrailer = v.findViewById(R.id.checkboxAutoPlayMovieTrailer);
        this.checkBoxMovieTrailerControls = v.findViewById(R.id.checkboxMovieTrailerControls);
        // Each of these is null when the layout has no rlAds or rlAds2, so check before hiding
        // them.
        this.sectionLayoutA = v.findViewById(R.id.rlAds);
        this.sectionLayoutB = v.findViewById(R.id.rlAds2);
    }

    /** The named views of the settings screen's inflated binding. */
    public static SettingBinding of(ViewBinding binding) {
        // The cast accepts null and any OptionsScreenBinding, but throws ClassCastException for
        // any other ViewBinding. Each call builds a new SettingBinding and repeats every lookup.
        return new SettingBinding((OptionsScreenBinding) binding);
    }
}
