/*
 * Turns a LayoutInflater into an OptionsScreenBinding for the activity_setting layout. invoke
 * inflates the layout without a parent, then calls y_2.o on the inflated root for one id after
 * another in a fixed order, and finally hands the root plus the collected views, 95 arguments in
 * all, to the OptionsScreenBinding constructor. Results for 92 ids are null-tested in nested
 * blocks while i3 holds the id under test, so the first null result drops control to one
 * NullPointerException carrying that id's resource name; 15 other results are passed to the
 * binding without a test and may be null. The nested R holder supplies every id under the names
 * the calls use, and INSTANCE lets one stateless object serve wherever a Function1 from inflater
 * to binding is expected.
 */
package app.ui;

import ha.j_2;
import m4.y_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.OptionsScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

/**
 * A Kotlin function reference object: calling it through Function1 runs invoke, which does all of
 * the work, while the superclass only records descriptive data about the reference.
 */
public final class SettingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance suffices because invoke keeps nothing between calls: it works only on
     * locals and static ids, so each call inflates and returns a fresh view tree of its own.
     */
    public static final SettingInflater INSTANCE = new SettingInflater();

    public SettingInflater() {
        // Arity 1 matches Function1. OptionsScreenBinding as owner, the name "inflate", the
        // signature string and flags 0 are read by Kotlin's callable-reference support for naming
        // and equality; invoke below never reads any of them.
        super(1, OptionsScreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySettingBinding;", 0);
    }

    // Binds the settings screen views; a missing required view ends in an exception naming its id.
    @Override
    public final Object invoke(Object p0) {
        j_2.v((LayoutInflater) p0, "p0");
        // invoke takes Object because Function1 is erased, so an argument that is not a
        // LayoutInflater fails right here with ClassCastException, before anything is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // The layout id lives only in i and never reaches the error message, which reports view
        // ids alone.
        int i = R.layout.activity_setting;
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // detached, and the root's layout_ attributes have no parent to apply to until a caller
        // attaches it. Every later y_2.o call and the getResources() call at the end go through
        // this root.
        View inflate = layoutInflater.inflate(i, null, false);
        int i2 = R.IdRes.adGroup;
        ConstraintLayout constraintLayout = (ConstraintLayout) y_2.o(inflate, i2);
        // From here on i3 doubles as the error id: each tested call sets it just before the call,
        // so when a test fails the value left in i3 is the id reported at the end. Untested calls
        // further down pass their id inline and leave i3 alone.
        int i3 = R.IdRes.buttonSaveEPG;
        // The cast runs before the null test, so if y_2.o returns an object that is not a Button,
        // the result is a ClassCastException rather than the missing-view exception; the same
        // order holds for every cast call below.
        Button button = (Button) y_2.o(inflate, i3);
        // Nothing but closing braces follows any of these blocks, so a failed test at any depth
        // falls straight out to the throw. Example: a null for buttonSaveEPG leaves i3 =
        // buttonSaveEPG and the message ends in that id's resource name; a non-null button becomes
        // argument 2, counting the root as argument 1.
        if (button != null) {
            i3 = R.IdRes.buttonUserAgentSave;
            Button button2 = (Button) y_2.o(inflate, i3);
            // buttonUserAgentSave becomes argument 3. Only the first null is reported: if both
            // buttons come back null, the test above fails first and the message names
            // buttonSaveEPG, never this id.
            if (button2 != null) {
                // The fingerprint box is untested and goes to the binding as argument 4 even when
                // null; i3 is set again on the next line before any test reads it, so
                // checkboxAppLockFingerprint can never be the reported id.
                i3 = R.IdRes.checkboxAppLockFingerprint;
                CheckBox checkBox = (CheckBox) y_2.o(inflate, i3);
                i3 = R.IdRes.checkboxAutoBoot;
                CheckBox checkBox2 = (CheckBox) y_2.o(inflate, i3);
                // checkboxAutoBoot becomes argument 5; on a null result i3 still equals
                // checkboxAutoBoot when control reaches the throw.
                if (checkBox2 != null) {
                    i3 = R.IdRes.checkboxAutoEpgUpdate;
                    CheckBox checkBox3 = (CheckBox) y_2.o(inflate, i3);
                    // checkboxAutoEpgUpdate becomes argument 6. There is no fallback value: a null
                    // here aborts the whole binding rather than leaving one field null.
                    if (checkBox3 != null) {
                        i3 = R.IdRes.checkboxAutoNextMovies;
                        CheckBox checkBox4 = (CheckBox) y_2.o(inflate, i3);
                        // checkboxAutoNextMovies becomes argument 7; a null here is reported ahead
                        // of every check that follows, including the series counterpart.
                        if (checkBox4 != null) {
                            i3 = R.IdRes.checkboxAutoNextSeries;
                            CheckBox checkBox5 = (CheckBox) y_2.o(inflate, i3);
                            // checkboxAutoNextSeries becomes argument 8 and is the last test
                            // before the two untested trailer autoplay boxes.
                            if (checkBox5 != null) {
                                // Both trailer autoplay boxes are untested and reach the binding
                                // as arguments 9 and 10, null or not. The i3 writes for them are
                                // overwritten at checkboxAutoUpdate before the next test, so
                                // neither id can show up in the message.
                                i3 = R.IdRes.checkboxAutoPlayMovieTrailer;
                                CheckBox checkBox6 = (CheckBox) y_2.o(inflate, i3);
                                i3 = R.IdRes.checkboxAutoPlaySeriesTrailer;
                                CheckBox checkBox7 = (CheckBox) y_2.o(inflate, i3);
                                i3 = R.IdRes.checkboxAutoUpdate;
                                CheckBox checkBox8 = (CheckBox) y_2.o(inflate, i3);
                                // checkboxAutoUpdate becomes argument 11. Example: with both
                                // autoplay boxes null and this box present, construction goes on
                                // with two null fields; with this box null, i3 =
                                // checkboxAutoUpdate is reported.
                                if (checkBox8 != null) {
                                    i3 = R.IdRes.checkboxCastRedirection;
                                    CheckBox checkBox9 = (CheckBox) y_2.o(inflate, i3);
                                    // checkboxCastRedirection becomes argument 12 and is tested
                                    // like every box before it.
                                    if (checkBox9 != null) {
                                        i3 = R.IdRes.checkboxChannelLastPlay;
                                        CheckBox checkBox10 = (CheckBox) y_2.o(inflate, i3);
                                        // checkboxChannelLastPlay becomes argument 13; it is the
                                        // last test before the two untested YouTube trailer boxes.
                                        if (checkBox10 != null) {
                                            // The two YouTube trailer enable boxes are untested
                                            // and go to the binding as arguments 14 and 15,
                                            // possibly null; i3 is reassigned to
                                            // checkboxEpgEnableHide before any test reads it.
                                            i3 = R.IdRes.checkboxEnableMovieYoutubeTrailer;
                                            CheckBox checkBox11 = (CheckBox) y_2.o(inflate, i3);
                                            i3 = R.IdRes.checkboxEnableSeriesYoutubeTrailer;
                                            CheckBox checkBox12 = (CheckBox) y_2.o(inflate, i3);
                                            i3 = R.IdRes.checkboxEpgEnableHide;
                                            CheckBox checkBox13 = (CheckBox) y_2.o(inflate, i3);
                                            // checkboxEpgEnableHide becomes argument 16; from here
                                            // a long run of tested boxes follows, each one level
                                            // deeper.
                                            if (checkBox13 != null) {
                                                i3 = R.IdRes.checkboxEpgProgressBar;
                                                CheckBox checkBox14 = (CheckBox) y_2.o(inflate, i3);
                                                // checkboxEpgProgressBar becomes argument 17; a null
                                                // result reports this id only when the 15 tests
                                                // before it have all passed.
                                                if (checkBox14 != null) {
                                                    i3 = R.IdRes.checkboxFavLive;
                                                    CheckBox checkBox15 = (CheckBox) y_2.o(inflate, i3);
                                                    // checkboxFavLive becomes argument 18.
                                                    if (checkBox15 != null) {
                                                        i3 = R.IdRes.checkboxFavMovie;
                                                        CheckBox checkBox16 = (CheckBox) y_2.o(inflate, i3);
                                                        // checkboxFavMovie becomes argument 19; the three
                                                        // favourite boxes are tested live, movie, series,
                                                        // and a null in more than one of them reports the
                                                        // earliest in that order.
                                                        if (checkBox16 != null) {
                                                            i3 = R.IdRes.checkboxFavSeries;
                                                            CheckBox checkBox17 = (CheckBox) y_2.o(inflate, i3);
                                                            // checkboxFavSeries becomes argument 20.
                                                            if (checkBox17 != null) {
                                                                i3 = R.IdRes.checkboxHideAllLiveCat;
                                                                CheckBox checkBox18 = (CheckBox) y_2.o(inflate, i3);
                                                                // checkboxHideAllLiveCat becomes argument 21.
                                                                if (checkBox18 != null) {
                                                                    i3 = R.IdRes.checkboxHideCounts;
                                                                    CheckBox checkBox19 = (CheckBox) y_2.o(inflate, i3);
                                                                    // checkboxHideCounts becomes argument 22.
                                                                    if (checkBox19 != null) {
                                                                        i3 = R.IdRes.checkboxHideLiveName;
                                                                        CheckBox checkBox20 = (CheckBox) y_2.o(inflate, i3);
                                                                        // checkboxHideLiveName becomes argument 23.
                                                                        if (checkBox20 != null) {
                                                                            i3 = R.IdRes.checkboxHideLiveTv;
                                                                            CheckBox checkBox21 = (CheckBox) y_2.o(inflate, i3);
                                                                            // checkboxHideLiveTv becomes argument 24.
                                                                            if (checkBox21 != null) {
                                                                                i3 = R.IdRes.checkboxHideMovieName;
                                                                                CheckBox checkBox22 = (CheckBox) y_2.o(inflate, i3);
                                                                                // checkboxHideMovieName becomes argument 25.
                                                                                if (checkBox22 != null) {
                                                                                    i3 = R.IdRes.checkboxHideMovieViewCat;
                                                                                    CheckBox checkBox23 = (CheckBox) y_2.o(inflate, i3);
                                                                                    // checkboxHideMovieViewCat becomes argument 26.
                                                                                    if (checkBox23 != null) {
                                                                                        i3 = R.IdRes.checkboxHideSeriesName;
                                                                                        CheckBox checkBox24 = (CheckBox) y_2.o(inflate, i3);
                                                                                        // checkboxHideSeriesName becomes argument 27.
                                                                                        if (checkBox24 != null) {
                                                                                            i3 = R.IdRes.checkboxHideSeriesViewCat;
                                                                                            CheckBox checkBox25 = (CheckBox) y_2.o(inflate, i3);
                                                                                            // checkboxHideSeriesViewCat becomes argument 28.
                                                                                            if (checkBox25 != null) {
                                                                                                i3 = R.IdRes.checkboxHideUnCategoryLive;
                                                                                                CheckBox checkBox26 = (CheckBox) y_2.o(inflate, i3);
                                                                                                // checkboxHideUnCategoryLive becomes argument 29;
                                                                                                // with the next two it forms a live, movies, series
                                                                                                // run tested in that order.
                                                                                                if (checkBox26 != null) {
                                                                                                    i3 = R.IdRes.checkboxHideUnCategoryMovies;
                                                                                                    CheckBox checkBox27 = (CheckBox) y_2.o(inflate, i3);
                                                                                                    // checkboxHideUnCategoryMovies becomes argument 30.
                                                                                                    if (checkBox27 != null) {
                                                                                                        i3 = R.IdRes.checkboxHideUnCategorySeries;
                                                                                                        CheckBox checkBox28 = (CheckBox) y_2.o(inflate, i3);
                                                                                                        // checkboxHideUnCategorySeries becomes argument 31.
                                                                                                        if (checkBox28 != null) {
                                                                                                            i3 = R.IdRes.checkboxLiveCat;
                                                                                                            CheckBox checkBox29 = (CheckBox) y_2.o(inflate, i3);
                                                                                                            // checkboxLiveCat becomes argument 32.
                                                                                                            if (checkBox29 != null) {
                                                                                                                i3 = R.IdRes.checkboxMovieCat;
                                                                                                                CheckBox checkBox30 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                // checkboxMovieCat becomes argument 33; it is the
                                                                                                                // last test before the untested movie trailer
                                                                                                                // controls box.
                                                                                                                if (checkBox30 != null) {
                                                                                                                    // The id is passed inline, so i3 keeps
                                                                                                                    // checkboxMovieCat here and this call can never
                                                                                                                    // change which id is reported; the result, null or
                                                                                                                    // not, is argument 34.
                                                                                                                    CheckBox checkBox31 = (CheckBox) y_2.o(inflate, R.IdRes.checkboxMovieTrailerControls);
                                                                                                                    i3 = R.IdRes.checkboxOpenGL;
                                                                                                                    CheckBox checkBox32 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                    // i3 is set afresh just above, so a null for
                                                                                                                    // checkboxOpenGL reports checkboxOpenGL and not the
                                                                                                                    // untested call before it; it becomes argument 35.
                                                                                                                    if (checkBox32 != null) {
                                                                                                                        i3 = R.IdRes.checkboxOpenSL;
                                                                                                                        CheckBox checkBox33 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                        // checkboxOpenSL becomes argument 36.
                                                                                                                        if (checkBox33 != null) {
                                                                                                                            i3 = R.IdRes.checkboxParental;
                                                                                                                            CheckBox checkBox34 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                            // checkboxParental becomes argument 37.
                                                                                                                            if (checkBox34 != null) {
                                                                                                                                i3 = R.IdRes.checkboxRecentWatchLive;
                                                                                                                                CheckBox checkBox35 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                // checkboxRecentWatchLive becomes argument 38; the
                                                                                                                                // three recent-watch boxes are tested live, movie,
                                                                                                                                // series.
                                                                                                                                if (checkBox35 != null) {
                                                                                                                                    i3 = R.IdRes.checkboxRecentWatchMovie;
                                                                                                                                    CheckBox checkBox36 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                    // checkboxRecentWatchMovie becomes argument 39.
                                                                                                                                    if (checkBox36 != null) {
                                                                                                                                        i3 = R.IdRes.checkboxRecentWatchSeries;
                                                                                                                                        CheckBox checkBox37 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                        // checkboxRecentWatchSeries becomes argument 40.
                                                                                                                                        if (checkBox37 != null) {
                                                                                                                                            i3 = R.IdRes.checkboxResumeStartOver;
                                                                                                                                            CheckBox checkBox38 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                            // checkboxResumeStartOver becomes argument 41.
                                                                                                                                            if (checkBox38 != null) {
                                                                                                                                                i3 = R.IdRes.checkboxSeriesCat;
                                                                                                                                                CheckBox checkBox39 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                                // checkboxSeriesCat becomes argument 42 and is the
                                                                                                                                                // last test before the untested series trailer
                                                                                                                                                // controls box.
                                                                                                                                                if (checkBox39 != null) {
                                                                                                                                                    CheckBox checkBox40 = (CheckBox) y_2.o(inflate, R.IdRes.checkboxSeriesTrailerControls);
                                                                                                                                                    i3 = R.IdRes.checkboxSubtitle;
                                                                                                                                                    CheckBox checkBox41 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                                    // checkboxSubtitle becomes argument 44.
                                                                                                                                                    if (checkBox41 != null) {
                                                                                                                                                        i3 = R.IdRes.checkboxUseAudioDecoder;
                                                                                                                                                        CheckBox checkBox42 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                                        // checkboxUseAudioDecoder becomes argument 45.
                                                                                                                                                        if (checkBox42 != null) {
                                                                                                                                                            i3 = R.IdRes.checkboxUseUserAgent;
                                                                                                                                                            CheckBox checkBox43 = (CheckBox) y_2.o(inflate, i3);
                                                                                                                                                            // checkboxUseUserAgent becomes argument 46, the last
                                                                                                                                                            // of the checkbox arguments, which fill positions 4
                                                                                                                                                            // to 46.
                                                                                                                                                            if (checkBox43 != null) {
                                                                                                                                                                i3 = R.IdRes.constraintLayoutUserAgent;
                                                                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) y_2.o(inflate, i3);
                                                                                                                                                                // constraintLayoutUserAgent becomes argument 47; the
                                                                                                                                                                // cast to ConstraintLayout runs before the test.
                                                                                                                                                                if (constraintLayout2 != null) {
                                                                                                                                                                    i3 = R.IdRes.editTextEpgUrl;
                                                                                                                                                                    EditText editText = (EditText) y_2.o(inflate, i3);
                                                                                                                                                                    // editTextEpgUrl becomes argument 48.
                                                                                                                                                                    if (editText != null) {
                                                                                                                                                                        i3 = R.IdRes.editTextUserAgent;
                                                                                                                                                                        EditText editText2 = (EditText) y_2.o(inflate, i3);
                                                                                                                                                                        // editTextUserAgent becomes argument 49.
                                                                                                                                                                        if (editText2 != null) {
                                                                                                                                                                            i3 = R.IdRes.epgLayout;
                                                                                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) y_2.o(inflate, i3);
                                                                                                                                                                            // epgLayout becomes argument 50.
                                                                                                                                                                            if (constraintLayout3 != null) {
                                                                                                                                                                                i3 = R.IdRes.includeAppBar;
                                                                                                                                                                                // Kept as a plain View because it is not stored as
                                                                                                                                                                                // such: only the nested binding built from it
                                                                                                                                                                                // reaches the constructor.
                                                                                                                                                                                View findChildViewById = y_2.o(inflate, i3);
                                                                                                                                                                                // The test runs before AppBarBinding.bind, so bind
                                                                                                                                                                                // is never called with null on this path; a null
                                                                                                                                                                                // result reports includeAppBar.
                                                                                                                                                                                if (findChildViewById != null) {
                                                                                                                                                                                    // The binding returned here, not the View, becomes
                                                                                                                                                                                    // argument 51.
                                                                                                                                                                                    AppBarBinding bind = AppBarBinding.bind(findChildViewById);
                                                                                                                                                                                    i3 = R.IdRes.lTimeFormat;
                                                                                                                                                                                    LinearLayout linearLayout = (LinearLayout) y_2.o(inflate, i3);
                                                                                                                                                                                    // lTimeFormat is tested like the others, so a null
                                                                                                                                                                                    // here reports lTimeFormat and ends the call.
                                                                                                                                                                                    if (linearLayout != null) {
                                                                                                                                                                                        // Both trailer layouts are untested and passed
                                                                                                                                                                                        // inline, leaving i3 at lTimeFormat; they become
                                                                                                                                                                                        // arguments 52 and 53 and may be null.
                                                                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout) y_2.o(inflate, R.IdRes.layoutMovieTrailer);
                                                                                                                                                                                        LinearLayout linearLayout3 = (LinearLayout) y_2.o(inflate, R.IdRes.layoutSeriesTrailer);
                                                                                                                                                                                        i3 = R.IdRes.llBuiltPlayerSetting;
                                                                                                                                                                                        // i3 moves on from lTimeFormat here, so a null for
                                                                                                                                                                                        // llBuiltPlayerSetting names llBuiltPlayerSetting
                                                                                                                                                                                        // and not the untested trailer layouts.
                                                                                                                                                                                        LinearLayout linearLayout4 = (LinearLayout) y_2.o(inflate, i3);
                                                                                                                                                                                        // A null result for llBuiltPlayerSetting reports
                                                                                                                                                                                        // that id and ends the call.
                                                                                                                                                                                        if (linearLayout4 != null) {
                                                                                                                                                                                            i3 = R.IdRes.llChromeCastStreamFormat;
                                                                                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) y_2.o(inflate, i3);
                                                                                                                                                                                            // llChromeCastStreamFormat becomes argument 54.
                                                                                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                                                                                i3 = R.IdRes.llEPGUrl;
                                                                                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) y_2.o(inflate, i3);
                                                                                                                                                                                                // llEPGUrl becomes argument 55.
                                                                                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                                                                                    i3 = R.IdRes.llGeneralSetting;
                                                                                                                                                                                                    LinearLayout linearLayout7 = (LinearLayout) y_2.o(inflate, i3);
                                                                                                                                                                                                    // A null result for llGeneralSetting reports that
                                                                                                                                                                                                    // id.
                                                                                                                                                                                                    if (linearLayout7 != null) {
                                                                                                                                                                                                        i3 = R.IdRes.ll_liveCustomisation;
                                                                                                                                                                                                        // Tested without a cast, so whatever type y_2.o
                                                                                                                                                                                                        // returns for ll_liveCustomisation passes; only
                                                                                                                                                                                                        // whether it is null counts, and nothing from it
                                                                                                                                                                                                        // reaches the binding.
                                                                                                                                                                                                        if (y_2.o(inflate, i3) != null) {
                                                                                                                                                                                                            i3 = R.IdRes.llStreamFormat;
                                                                                                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) y_2.o(inflate, i3);
                                                                                                                                                                                                            // llStreamFormat becomes argument 56.
                                                                                                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                                                                                                ImageView imageView = (ImageView) y_2.o(inflate, R.IdRes.movieLockIcon);
                                                                                                                                                                                                                i3 = R.IdRes.movieViewCustomisation;
                                                                                                                                                                                                                // Like ll_liveCustomisation, movieViewCustomisation
                                                                                                                                                                                                                // is tested without a cast and only for null.
                                                                                                                                                                                                                if (y_2.o(inflate, i3) != null) {
                                                                                                                                                                                                                    i3 = R.IdRes.radio12;
                                                                                                                                                                                                                    RadioButton radioButton = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                    // radio12 becomes argument 57; the radio buttons and
                                                                                                                                                                                                                    // groups are cast separately, so a RadioGroup where
                                                                                                                                                                                                                    // a RadioButton is expected fails the cast here.
                                                                                                                                                                                                                    if (radioButton != null) {
                                                                                                                                                                                                                        i3 = R.IdRes.radio24;
                                                                                                                                                                                                                        RadioButton radioButton2 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                        // radio24 becomes argument 58.
                                                                                                                                                                                                                        if (radioButton2 != null) {
                                                                                                                                                                                                                            i3 = R.IdRes.radioCastGroup;
                                                                                                                                                                                                                            RadioGroup radioGroup = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                            // radioCastGroup becomes argument 59 and is cast to
                                                                                                                                                                                                                            // RadioGroup.
                                                                                                                                                                                                                            if (radioGroup != null) {
                                                                                                                                                                                                                                i3 = R.IdRes.radioCastM3u8;
                                                                                                                                                                                                                                RadioButton radioButton3 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                // radioCastM3u8 becomes argument 60.
                                                                                                                                                                                                                                if (radioButton3 != null) {
                                                                                                                                                                                                                                    // radioCastMpd is untested and passed inline as
                                                                                                                                                                                                                                    // argument 61, possibly null, without touching i3.
                                                                                                                                                                                                                                    RadioButton radioButton4 = (RadioButton) y_2.o(inflate, R.IdRes.radioCastMpd);
                                                                                                                                                                                                                                    i3 = R.IdRes.radioCastTs;
                                                                                                                                                                                                                                    RadioButton radioButton5 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                    // radioCastTs becomes argument 62; i3 is set just
                                                                                                                                                                                                                                    // above, so a null here names radioCastTs and not
                                                                                                                                                                                                                                    // the untested radioCastMpd call.
                                                                                                                                                                                                                                    if (radioButton5 != null) {
                                                                                                                                                                                                                                        // radioCastType and, on the next line,
                                                                                                                                                                                                                                        // radioChromeCastOnly are untested and become
                                                                                                                                                                                                                                        // arguments 63 and 64, null or not.
                                                                                                                                                                                                                                        RadioGroup radioGroup2 = (RadioGroup) y_2.o(inflate, R.IdRes.radioCastType);
                                                                                                                                                                                                                                        RadioButton radioButton6 = (RadioButton) y_2.o(inflate, R.IdRes.radioChromeCastOnly);
                                                                                                                                                                                                                                        i3 = R.IdRes.radioDefaultCast;
                                                                                                                                                                                                                                        RadioButton radioButton7 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                        // radioDefaultCast becomes argument 65.
                                                                                                                                                                                                                                        if (radioButton7 != null) {
                                                                                                                                                                                                                                            i3 = R.IdRes.radioDefaultStream;
                                                                                                                                                                                                                                            RadioButton radioButton9 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                            // radioDefaultStream becomes argument 66.
                                                                                                                                                                                                                                            if (radioButton9 != null) {
                                                                                                                                                                                                                                                i3 = R.IdRes.radioExternalEpg;
                                                                                                                                                                                                                                                RadioButton radioButton10 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                // radioExternalEpg becomes argument 67.
                                                                                                                                                                                                                                                if (radioButton10 != null) {
                                                                                                                                                                                                                                                    i3 = R.IdRes.radioGroupDecoder;
                                                                                                                                                                                                                                                    RadioGroup radioGroup3 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                    // radioGroupDecoder becomes argument 68; the four
                                                                                                                                                                                                                                                    // radio groups tested here run decoder, EPG, stream
                                                                                                                                                                                                                                                    // format, time format.
                                                                                                                                                                                                                                                    if (radioGroup3 != null) {
                                                                                                                                                                                                                                                        i3 = R.IdRes.radioGroupEPG;
                                                                                                                                                                                                                                                        RadioGroup radioGroup4 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                        // radioGroupEPG becomes argument 69.
                                                                                                                                                                                                                                                        if (radioGroup4 != null) {
                                                                                                                                                                                                                                                            i3 = R.IdRes.radioGroupStreamFormat;
                                                                                                                                                                                                                                                            RadioGroup radioGroup6 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                            // radioGroupStreamFormat becomes argument 70.
                                                                                                                                                                                                                                                            if (radioGroup6 != null) {
                                                                                                                                                                                                                                                                i3 = R.IdRes.radioGroupTimeFormat;
                                                                                                                                                                                                                                                                RadioGroup radioGroup7 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                // radioGroupTimeFormat becomes argument 71.
                                                                                                                                                                                                                                                                if (radioGroup7 != null) {
                                                                                                                                                                                                                                                                    i3 = R.IdRes.radioHardwareDecode;
                                                                                                                                                                                                                                                                    RadioButton radioButton11 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                    // radioHardwareDecode becomes argument 72.
                                                                                                                                                                                                                                                                    if (radioButton11 != null) {
                                                                                                                                                                                                                                                                        i3 = R.IdRes.radioInternal;
                                                                                                                                                                                                                                                                        RadioButton radioButton12 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                        // radioInternal becomes argument 73.
                                                                                                                                                                                                                                                                        if (radioButton12 != null) {
                                                                                                                                                                                                                                                                            i3 = R.IdRes.radioLiveDashboard;
                                                                                                                                                                                                                                                                            RadioGroup radioGroup8 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                            // radioLiveDashboard becomes argument 74 and is cast
                                                                                                                                                                                                                                                                            // to RadioGroup; the three live buttons after it are
                                                                                                                                                                                                                                                                            // tested as horizontally, only-cat, vertically.
                                                                                                                                                                                                                                                                            if (radioGroup8 != null) {
                                                                                                                                                                                                                                                                                i3 = R.IdRes.radioLiveHorizontally;
                                                                                                                                                                                                                                                                                RadioButton radioButton13 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                // radioLiveHorizontally becomes argument 75.
                                                                                                                                                                                                                                                                                if (radioButton13 != null) {
                                                                                                                                                                                                                                                                                    i3 = R.IdRes.radioLiveOnlyCat;
                                                                                                                                                                                                                                                                                    RadioButton radioButton14 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                    // radioLiveOnlyCat becomes argument 76.
                                                                                                                                                                                                                                                                                    if (radioButton14 != null) {
                                                                                                                                                                                                                                                                                        i3 = R.IdRes.radioLiveVertically;
                                                                                                                                                                                                                                                                                        RadioButton radioButton15 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                        // radioLiveVertically becomes argument 77.
                                                                                                                                                                                                                                                                                        if (radioButton15 != null) {
                                                                                                                                                                                                                                                                                            i3 = R.IdRes.radioM3u8;
                                                                                                                                                                                                                                                                                            RadioButton radioButton16 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                            // radioM3u8 becomes argument 78.
                                                                                                                                                                                                                                                                                            if (radioButton16 != null) {
                                                                                                                                                                                                                                                                                                i3 = R.IdRes.radioMovieDashboard;
                                                                                                                                                                                                                                                                                                RadioGroup radioGroup9 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                // radioMovieDashboard becomes argument 79; the movie
                                                                                                                                                                                                                                                                                                // group and its three buttons follow the same order
                                                                                                                                                                                                                                                                                                // as the live set.
                                                                                                                                                                                                                                                                                                if (radioGroup9 != null) {
                                                                                                                                                                                                                                                                                                    i3 = R.IdRes.radioMovieHorizontally;
                                                                                                                                                                                                                                                                                                    RadioButton radioButton17 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                    // radioMovieHorizontally becomes argument 80.
                                                                                                                                                                                                                                                                                                    if (radioButton17 != null) {
                                                                                                                                                                                                                                                                                                        i3 = R.IdRes.radioMovieOnlyCat;
                                                                                                                                                                                                                                                                                                        RadioButton radioButton18 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                        // radioMovieOnlyCat becomes argument 81.
                                                                                                                                                                                                                                                                                                        if (radioButton18 != null) {
                                                                                                                                                                                                                                                                                                            i3 = R.IdRes.radioMovieVertically;
                                                                                                                                                                                                                                                                                                            RadioButton radioButton19 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                            // radioMovieVertically becomes argument 82.
                                                                                                                                                                                                                                                                                                            if (radioButton19 != null) {
                                                                                                                                                                                                                                                                                                                i3 = R.IdRes.radioMpd;
                                                                                                                                                                                                                                                                                                                RadioButton radioButton20 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                // radioMpd becomes argument 83 and is the last test
                                                                                                                                                                                                                                                                                                                // before the untested radioOtherCast call, which
                                                                                                                                                                                                                                                                                                                // becomes argument 84.
                                                                                                                                                                                                                                                                                                                if (radioButton20 != null) {
                                                                                                                                                                                                                                                                                                                    // The other cast option is optional and is passed,
                                                                                                                                                                                                                                                                                                                    // possibly as null.
                                                                                                                                                                                                                                                                                                                    RadioButton radioButton23 = (RadioButton) y_2.o(inflate, R.IdRes.radioOtherCast);
                                                                                                                                                                                                                                                                                                                    // i3 was last set to radioMpd and is only now moved
                                                                                                                                                                                                                                                                                                                    // on, so the radioOtherCast call between cannot be
                                                                                                                                                                                                                                                                                                                    // reported.
                                                                                                                                                                                                                                                                                                                    i3 = R.IdRes.radioSeriesDashboard;
                                                                                                                                                                                                                                                                                                                    RadioGroup radioGroup10 = (RadioGroup) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                    // radioSeriesDashboard becomes argument 85; the
                                                                                                                                                                                                                                                                                                                    // series group and buttons repeat the live and movie
                                                                                                                                                                                                                                                                                                                    // order.
                                                                                                                                                                                                                                                                                                                    if (radioGroup10 != null) {
                                                                                                                                                                                                                                                                                                                        i3 = R.IdRes.radioSeriesHorizontally;
                                                                                                                                                                                                                                                                                                                        RadioButton radioButton24 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                        // radioSeriesHorizontally becomes argument 86.
                                                                                                                                                                                                                                                                                                                        if (radioButton24 != null) {
                                                                                                                                                                                                                                                                                                                            i3 = R.IdRes.radioSeriesOnlyCat;
                                                                                                                                                                                                                                                                                                                            RadioButton radioButton25 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                            // radioSeriesOnlyCat becomes argument 87.
                                                                                                                                                                                                                                                                                                                            if (radioButton25 != null) {
                                                                                                                                                                                                                                                                                                                                i3 = R.IdRes.radioSeriesVertically;
                                                                                                                                                                                                                                                                                                                                RadioButton radioButton26 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                // radioSeriesVertically becomes argument 88.
                                                                                                                                                                                                                                                                                                                                if (radioButton26 != null) {
                                                                                                                                                                                                                                                                                                                                    i3 = R.IdRes.radioSoftwareDecoder;
                                                                                                                                                                                                                                                                                                                                    RadioButton radioButton27 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                    // radioSoftwareDecoder becomes argument 89.
                                                                                                                                                                                                                                                                                                                                    if (radioButton27 != null) {
                                                                                                                                                                                                                                                                                                                                        i3 = R.IdRes.radioTs;
                                                                                                                                                                                                                                                                                                                                        RadioButton radioButton28 = (RadioButton) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                        // radioTs becomes argument 90, the last radio
                                                                                                                                                                                                                                                                                                                                        // argument.
                                                                                                                                                                                                                                                                                                                                        if (radioButton28 != null) {
                                                                                                                                                                                                                                                                                                                                            i3 = R.IdRes.relativeLayoutEpg;
                                                                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                            // A null result for relativeLayoutEpg reports that
                                                                                                                                                                                                                                                                                                                                            // id; the cast to RelativeLayout runs first.
                                                                                                                                                                                                                                                                                                                                            if (relativeLayout != null) {
                                                                                                                                                                                                                                                                                                                                                i3 = R.IdRes.rlAds;
                                                                                                                                                                                                                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                                // rlAds becomes argument 91.
                                                                                                                                                                                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                                                                                                                                                                                    // rlAds2 and, on the next line, selectCastTypeText
                                                                                                                                                                                                                                                                                                                                                    // are untested and become arguments 92 and 93,
                                                                                                                                                                                                                                                                                                                                                    // possibly null; i3 stays at rlAds through both.
                                                                                                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) y_2.o(inflate, R.IdRes.rlAds2);
                                                                                                                                                                                                                                                                                                                                                    TextView textView = (TextView) y_2.o(inflate, R.IdRes.selectCastTypeText);
                                                                                                                                                                                                                                                                                                                                                    ImageView imageView2 = (ImageView) y_2.o(inflate, R.IdRes.seriesLockIcon);
                                                                                                                                                                                                                                                                                                                                                    i3 = R.IdRes.seriesViewCustomisation;
                                                                                                                                                                                                                                                                                                                                                    // seriesViewCustomisation is tested without a cast
                                                                                                                                                                                                                                                                                                                                                    // and only for null, like the other customisation
                                                                                                                                                                                                                                                                                                                                                    // ids.
                                                                                                                                                                                                                                                                                                                                                    if (y_2.o(inflate, i3) != null) {
                                                                                                                                                                                                                                                                                                                                                        i3 = R.IdRes.spinner;
                                                                                                                                                                                                                                                                                                                                                        Spinner spinner = (Spinner) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                                        // spinner becomes argument 94; a null result reports
                                                                                                                                                                                                                                                                                                                                                        // the id spinner.
                                                                                                                                                                                                                                                                                                                                                        if (spinner != null) {
                                                                                                                                                                                                                                                                                                                                                            TextView textView2 = (TextView) y_2.o(inflate, R.IdRes.text_custom_live_section);
                                                                                                                                                                                                                                                                                                                                                            TextView textView3 = (TextView) y_2.o(inflate, R.IdRes.text_custom_movie_section);
                                                                                                                                                                                                                                                                                                                                                            TextView textView4 = (TextView) y_2.o(inflate, R.IdRes.text_custom_series_section);
                                                                                                                                                                                                                                                                                                                                                            i3 = R.IdRes.text_epg;
                                                                                                                                                                                                                                                                                                                                                            // Cast to TextView and then tested, so a
                                                                                                                                                                                                                                                                                                                                                            // non-TextView result for text_epg throws
                                                                                                                                                                                                                                                                                                                                                            // ClassCastException and a null one reports
                                                                                                                                                                                                                                                                                                                                                            // text_epg.
                                                                                                                                                                                                                                                                                                                                                            if (((TextView) y_2.o(inflate, i3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                i3 = R.IdRes.text_epg_type;
                                                                                                                                                                                                                                                                                                                                                                // text_epg_type gets the same cast-then-test
                                                                                                                                                                                                                                                                                                                                                                // treatment as text_epg.
                                                                                                                                                                                                                                                                                                                                                                if (((TextView) y_2.o(inflate, i3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                    i3 = R.IdRes.textEpgUrl;
                                                                                                                                                                                                                                                                                                                                                                    TextView textView5 = (TextView) y_2.o(inflate, i3);
                                                                                                                                                                                                                                                                                                                                                                    // textEpgUrl becomes argument 95, the last
                                                                                                                                                                                                                                                                                                                                                                    // constructor argument.
                                                                                                                                                                                                                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                                                                                                                                                                                                                        i3 = R.IdRes.textLiveDashboardSetting;
                                                                                                                                                                                                                                                                                                                                                                        // textLiveDashboardSetting is cast to TextView and
                                                                                                                                                                                                                                                                                                                                                                        // tested for null.
                                                                                                                                                                                                                                                                                                                                                                        if (((TextView) y_2.o(inflate, i3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                            TextView textView6 = (TextView) y_2.o(inflate, R.IdRes.textMovieDashboardSetting);
                                                                                                                                                                                                                                                                                                                                                                            TextView textView7 = (TextView) y_2.o(inflate, R.IdRes.textMovieYoutubeTrailerSetting);
                                                                                                                                                                                                                                                                                                                                                                            i3 = R.IdRes.textSeriesDashboardSetting;
                                                                                                                                                                                                                                                                                                                                                                            // textSeriesDashboardSetting is tested the same way;
                                                                                                                                                                                                                                                                                                                                                                            // i3 is reassigned just above, past the untested
                                                                                                                                                                                                                                                                                                                                                                            // calls for the movie texts.
                                                                                                                                                                                                                                                                                                                                                                            if (((TextView) y_2.o(inflate, i3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                TextView textView8 = (TextView) y_2.o(inflate, R.IdRes.textSeriesYoutubeTrailerSetting);
                                                                                                                                                                                                                                                                                                                                                                                i3 = R.IdRes.textUserAgent;
                                                                                                                                                                                                                                                                                                                                                                                // textUserAgent is cast and tested; the untested
                                                                                                                                                                                                                                                                                                                                                                                // series trailer text call before it leaves i3 at
                                                                                                                                                                                                                                                                                                                                                                                // textSeriesDashboardSetting until the line above.
                                                                                                                                                                                                                                                                                                                                                                                if (((TextView) y_2.o(inflate, i3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i3 = R.IdRes.tvEpgEnable;
                                                                                                                                                                                                                                                                                                                                                                                    // tvEpgEnable is the 92nd and last test; a null here
                                                                                                                                                                                                                                                                                                                                                                                    // is reported only when all 91 earlier tests have
                                                                                                                                                                                                                                                                                                                                                                                    // passed.
                                                                                                                                                                                                                                                                                                                                                                                    if (((TextView) y_2.o(inflate, i3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                        // The arguments are positional, starting with the
                                                                                                                                                                                                                                                                                                                                                                                        // root: adding a view means inserting it at the
                                                                                                                                                                                                                                                                                                                                                                                        // matching place here and in the
                                                                                                                                                                                                                                                                                                                                                                                        // OptionsScreenBinding constructor, or a same-typed
                                                                                                                                                                                                                                                                                                                                                                                        // neighbour silently lands in the wrong field.
                                                                                                                                                                                                                                                                                                                                                                                        return new OptionsScreenBinding(inflate, button, button2, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19, checkBox20, checkBox21, checkBox22, checkBox23, checkBox24, checkBox25, checkBox26, checkBox27, checkBox28, checkBox29, checkBox30, checkBox31, checkBox32, checkBox33, checkBox34, checkBox35, checkBox36, checkBox37, checkBox38, checkBox39, checkBox40, checkBox41, checkBox42, checkBox43, constraintLayout2, editText, editText2, constraintLayout3, bind, linearLayout2, linearLayout3, linearLayout5, linearLayout6, linearLayout8, radioButton, radioButton2, radioGroup, radioButton3, radioButton4, radioButton5, radioGroup2, radioButton6, radioButton7, radioButton9, radioButton10, radioGroup3, radioGroup4, radioGroup6, radioGroup7, radioButton11, radioButton12, radioGroup8, radioButton13, radioButton14, radioButton15, radioButton16, radioGroup9, radioButton17, radioButton18, radioButton19, radioButton20, radioButton23, radioGroup10, radioButton24, radioButton25, radioButton26, radioButton27, radioButton28, relativeLayout2, relativeLayout3, textView, spinner, textView5);
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some test failed, with i3 holding that test's id; getResourceName
        // gives the package:type/entry form, so a null for spinner yields a message ending in
        // ":id/spinner".
        String resourceName = inflate.getResources().getResourceName(i3);
        // The exception leaves invoke unchecked and nothing here catches it, so the half-bound
        // tree inflated at the start is simply dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The ids above are read as R.IdRes, the id table under another name; this holder maps each
     * to the app's own R.id entry, and layout to R.layout, so the lookups stay as written.
     */
    static final class R {
        /**
         * Only activity_setting is mapped, the one layout invoke inflates.
         */
        static final class layout {
            /**
             * Fully qualified because, inside SettingInflater, the simple name R means this nested
             * holder, which shadows the imported app R; a plain R.layout here would refer back to
             * this holder, not the app's table.
             */
            static final int activity_setting = com.velbevel.cineplay.R.layout.activity_setting;
        }

        /**
         * IdRes covers every id invoke reads: tested, untested and the ones tested only for null.
         * Removing a field here breaks compilation of its call in invoke.
         */
        static final class IdRes {
            static final int adGroup = com.velbevel.cineplay.R.id.adGroup;
            static final int buttonSaveEPG = com.velbevel.cineplay.R.id.buttonSaveEPG;
            static final int buttonUserAgentSave = com.velbevel.cineplay.R.id.buttonUserAgentSave;
            static final int checkboxAppLockFingerprint = com.velbevel.cineplay.R.id.checkboxAppLockFingerprint;
            static final int checkboxAutoBoot = com.velbevel.cineplay.R.id.checkboxAutoBoot;
            static final int checkboxAutoEpgUpdate = com.velbevel.cineplay.R.id.checkboxAutoEpgUpdate;
            static final int checkboxAutoNextMovies = com.velbevel.cineplay.R.id.checkboxAutoNextMovies;
            static final int checkboxAutoNextSeries = com.velbevel.cineplay.R.id.checkboxAutoNextSeries;
            static final int checkboxAutoPlayMovieTrailer = com.velbevel.cineplay.R.id.checkboxAutoPlayMovieTrailer;
            static final int checkboxAutoPlaySeriesTrailer = com.velbevel.cineplay.R.id.checkboxAutoPlaySeriesTrailer;
            static final int checkboxAutoUpdate = com.velbevel.cineplay.R.id.checkboxAutoUpdate;
            static final int checkboxCastRedirection = com.velbevel.cineplay.R.id.checkboxCastRedirection;
            static final int checkboxChannelLastPlay = com.velbevel.cineplay.R.id.checkboxChannelLastPlay;
            static final int checkboxEnableMovieYoutubeTrailer = com.velbevel.cineplay.R.id.checkboxEnableMovieYoutubeTrailer;
            static final int checkboxEnableSeriesYoutubeTrailer = com.velbevel.cineplay.R.id.checkboxEnableSeriesYoutubeTrailer;
            static final int checkboxEpgEnableHide = com.velbevel.cineplay.R.id.checkboxEpgEnableHide;
            static final int checkboxEpgProgressBar = com.velbevel.cineplay.R.id.checkboxEpgProgressBar;
            static final int checkboxFavLive = com.velbevel.cineplay.R.id.checkboxFavLive;
            static final int checkboxFavMovie = com.velbevel.cineplay.R.id.checkboxFavMovie;
            static final int checkboxFavSeries = com.velbevel.cineplay.R.id.checkboxFavSeries;
            static final int checkboxHideAllLiveCat = com.velbevel.cineplay.R.id.checkboxHideAllLiveCat;
            static final int checkboxHideCounts = com.velbevel.cineplay.R.id.checkboxHideCounts;
            static final int checkboxHideLiveName = com.velbevel.cineplay.R.id.checkboxHideLiveName;
            static final int checkboxHideLiveTv = com.velbevel.cineplay.R.id.checkboxHideLiveTv;
            static final int checkboxHideMovieName = com.velbevel.cineplay.R.id.checkboxHideMovieName;
            static final int checkboxHideMovieViewCat = com.velbevel.cineplay.R.id.checkboxHideMovieViewCat;
            static final int checkboxHideSeriesName = com.velbevel.cineplay.R.id.checkboxHideSeriesName;
            static final int checkboxHideSeriesViewCat = com.velbevel.cineplay.R.id.checkboxHideSeriesViewCat;
            static final int checkboxHideUnCategoryLive = com.velbevel.cineplay.R.id.checkboxHideUnCategoryLive;
            static final int checkboxHideUnCategoryMovies = com.velbevel.cineplay.R.id.checkboxHideUnCategoryMovies;
            static final int checkboxHideUnCategorySeries = com.velbevel.cineplay.R.id.checkboxHideUnCategorySeries;
            static final int checkboxLiveCat = com.velbevel.cineplay.R.id.checkboxLiveCat;
            static final int checkboxMovieCat = com.velbevel.cineplay.R.id.checkboxMovieCat;
            static final int checkboxMovieTrailerControls = com.velbevel.cineplay.R.id.checkboxMovieTrailerControls;
            static final int checkboxOpenGL = com.velbevel.cineplay.R.id.checkboxOpenGL;
            static final int checkboxOpenSL = com.velbevel.cineplay.R.id.checkboxOpenSL;
            static final int checkboxParental = com.velbevel.cineplay.R.id.checkboxParental;
            static final int checkboxRecentWatchLive = com.velbevel.cineplay.R.id.checkboxRecentWatchLive;
            static final int checkboxRecentWatchMovie = com.velbevel.cineplay.R.id.checkboxRecentWatchMovie;
            static final int checkboxRecentWatchSeries = com.velbevel.cineplay.R.id.checkboxRecentWatchSeries;
            static final int checkboxResumeStartOver = com.velbevel.cineplay.R.id.checkboxResumeStartOver;
            static final int checkboxSeriesCat = com.velbevel.cineplay.R.id.checkboxSeriesCat;
            static final int checkboxSeriesTrailerControls = com.velbevel.cineplay.R.id.checkboxSeriesTrailerControls;
            static final int checkboxSubtitle = com.velbevel.cineplay.R.id.checkboxSubtitle;
            static final int checkboxUseAudioDecoder = com.velbevel.cineplay.R.id.checkboxUseAudioDecoder;
            static final int checkboxUseUserAgent = com.velbevel.cineplay.R.id.checkboxUseUserAgent;
            static final int constraintLayoutUserAgent = com.velbevel.cineplay.R.id.constraintLayoutUserAgent;
            static final int editTextEpgUrl = com.velbevel.cineplay.R.id.editTextEpgUrl;
            static final int editTextUserAgent = com.velbevel.cineplay.R.id.editTextUserAgent;
            static final int epgLayout = com.velbevel.cineplay.R.id.epgLayout;
            /**
             * includeAppBar is the one id whose y_2.o result goes through AppBarBinding.bind
             * before it reaches the binding.
             */
            static final int includeAppBar = com.velbevel.cineplay.R.id.includeAppBar;
            static final int lTimeFormat = com.velbevel.cineplay.R.id.lTimeFormat;
            static final int layoutMovieTrailer = com.velbevel.cineplay.R.id.layoutMovieTrailer;
            static final int layoutSeriesTrailer = com.velbevel.cineplay.R.id.layoutSeriesTrailer;
            static final int llBuiltPlayerSetting = com.velbevel.cineplay.R.id.llBuiltPlayerSetting;
            static final int llChromeCastStreamFormat = com.velbevel.cineplay.R.id.llChromeCastStreamFormat;
            static final int llEPGUrl = com.velbevel.cineplay.R.id.llEPGUrl;
            static final int llGeneralSetting = com.velbevel.cineplay.R.id.llGeneralSetting;
            static final int llStreamFormat = com.velbevel.cineplay.R.id.llStreamFormat;
            static final int ll_liveCustomisation = com.velbevel.cineplay.R.id.ll_liveCustomisation;
            static final int movieLockIcon = com.velbevel.cineplay.R.id.movieLockIcon;
            static final int movieViewCustomisation = com.velbevel.cineplay.R.id.movieViewCustomisation;
            static final int radio12 = com.velbevel.cineplay.R.id.radio12;
            static final int radio24 = com.velbevel.cineplay.R.id.radio24;
            static final int radioCastGroup = com.velbevel.cineplay.R.id.radioCastGroup;
            static final int radioCastM3u8 = com.velbevel.cineplay.R.id.radioCastM3u8;
            static final int radioCastMpd = com.velbevel.cineplay.R.id.radioCastMpd;
            static final int radioCastTs = com.velbevel.cineplay.R.id.radioCastTs;
            static final int radioCastType = com.velbevel.cineplay.R.id.radioCastType;
            static final int radioChromeCastOnly = com.velbevel.cineplay.R.id.radioChromeCastOnly;
            static final int radioDefaultCast = com.velbevel.cineplay.R.id.radioDefaultCast;
            static final int radioDefaultStream = com.velbevel.cineplay.R.id.radioDefaultStream;
            static final int radioExternalEpg = com.velbevel.cineplay.R.id.radioExternalEpg;
            static final int radioGroupDecoder = com.velbevel.cineplay.R.id.radioGroupDecoder;
            static final int radioGroupEPG = com.velbevel.cineplay.R.id.radioGroupEPG;
            static final int radioGroupStreamFormat = com.velbevel.cineplay.R.id.radioGroupStreamFormat;
            static final int radioGroupTimeFormat = com.velbevel.cineplay.R.id.radioGroupTimeFormat;
            static final int radioHardwareDecode = com.velbevel.cineplay.R.id.radioHardwareDecode;
            static final int radioInternal = com.velbevel.cineplay.R.id.radioInternal;
            static final int radioLiveDashboard = com.velbevel.cineplay.R.id.radioLiveDashboard;
            static final int radioLiveHorizontally = com.velbevel.cineplay.R.id.radioLiveHorizontally;
            static final int radioLiveOnlyCat = com.velbevel.cineplay.R.id.radioLiveOnlyCat;
            static final int radioLiveVertically = com.velbevel.cineplay.R.id.radioLiveVertically;
            static final int radioM3u8 = com.velbevel.cineplay.R.id.radioM3u8;
            static final int radioMovieDashboard = com.velbevel.cineplay.R.id.radioMovieDashboard;
            static final int radioMovieHorizontally = com.velbevel.cineplay.R.id.radioMovieHorizontally;
            static final int radioMovieOnlyCat = com.velbevel.cineplay.R.id.radioMovieOnlyCat;
            static final int radioMovieVertically = com.velbevel.cineplay.R.id.radioMovieVertically;
            static final int radioMpd = com.velbevel.cineplay.R.id.radioMpd;
            /**
             * radioOtherCast is passed inline in invoke and never stored in i3, so this id cannot
             * appear in the missing-view message.
             */
            static final int radioOtherCast = com.velbevel.cineplay.R.id.radioOtherCast;
            static final int radioSeriesDashboard = com.velbevel.cineplay.R.id.radioSeriesDashboard;
            static final int radioSeriesHorizontally = com.velbevel.cineplay.R.id.radioSeriesHorizontally;
            static final int radioSeriesOnlyCat = com.velbevel.cineplay.R.id.radioSeriesOnlyCat;
            static final int radioSeriesVertically = com.velbevel.cineplay.R.id.radioSeriesVertically;
            static final int radioSoftwareDecoder = com.velbevel.cineplay.R.id.radioSoftwareDecoder;
            static final int radioTs = com.velbevel.cineplay.R.id.radioTs;
            static final int relativeLayoutEpg = com.velbevel.cineplay.R.id.relativeLayoutEpg;
            static final int rlAds = com.velbevel.cineplay.R.id.rlAds;
            static final int rlAds2 = com.velbevel.cineplay.R.id.rlAds2;
            static final int selectCastTypeText = com.velbevel.cineplay.R.id.selectCastTypeText;
            static final int seriesLockIcon = com.velbevel.cineplay.R.id.seriesLockIcon;
            static final int seriesViewCustomisation = com.velbevel.cineplay.R.id.seriesViewCustomisation;
            /**
             * spinner is the only id cast to Spinner; its result becomes argument 94.
             */
            static final int spinner = com.velbevel.cineplay.R.id.spinner;
            /**
             * textEpgUrl feeds the last constructor argument, position 95.
             */
            static final int textEpgUrl = com.velbevel.cineplay.R.id.textEpgUrl;
            static final int textLiveDashboardSetting = com.velbevel.cineplay.R.id.textLiveDashboardSetting;
            static final int textMovieDashboardSetting = com.velbevel.cineplay.R.id.textMovieDashboardSetting;
            static final int textMovieYoutubeTrailerSetting = com.velbevel.cineplay.R.id.textMovieYoutubeTrailerSetting;
            static final int textSeriesDashboardSetting = com.velbevel.cineplay.R.id.textSeriesDashboardSetting;
            static final int textSeriesYoutubeTrailerSetting = com.velbevel.cineplay.R.id.textSeriesYoutubeTrailerSetting;
            static final int textUserAgent = com.velbevel.cineplay.R.id.textUserAgent;
            static final int text_custom_live_section = com.velbevel.cineplay.R.id.text_custom_live_section;
            static final int text_custom_movie_section = com.velbevel.cineplay.R.id.text_custom_movie_section;
            static final int text_custom_series_section = com.velbevel.cineplay.R.id.text_custom_series_section;
            static final int text_epg = com.velbevel.cineplay.R.id.text_epg;
            static final int text_epg_type = com.velbevel.cineplay.R.id.text_epg_type;
            /**
             * tvEpgEnable is the last id tested in invoke, so the message names it only when every
             * earlier tested call returned non-null.
             */
            static final int tvEpgEnable = com.velbevel.cineplay.R.id.tvEpgEnable;
        }
    }
}
