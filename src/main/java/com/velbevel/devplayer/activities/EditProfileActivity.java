/*
 * Lets the user edit a saved profile that arrives in the "model" extra, then stores the change.
 * initData labels and wires the cancel and save buttons. initViews copies the MultiUserDBModel
 * into the name and p1 to p3 inputs, or leaves the screen when no model came in. On save, onClick
 * requires name, p1 and p2 to be non-blank, writes all four inputs back into the same profile
 * object and passes it to UpdateProfileAction on the EditProfileViewModel's scope, then returns
 * RESULT_OK. onPause runs a language step unless the saved language is English.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.EditProfileBinding;

import app.click.TaggedClickListener;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;

import app.coroutines.UpdateProfileAction;

import app.cast.FocusListener;

import ha.j_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import m4.y_2;

import org.jetbrains.annotations.NotNull;

import app.prefs.AppPreferences;

import kotlin.text.StringsKt;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import ui.EditProfileBindingInflater;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileActivity extends BaseHiltActivity implements View.OnClickListener {
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_CODE = 0;

    public boolean isSaving;
    /** Whether the password shows as plain text (the eye button, TaggedClickListener selector 5). */
    public boolean isPasswordVisible;

    /**
     * Set once in initViews from the intent. onClick changes this same instance before handing it
     * to the view model.
     */
    public MultiUserDBModel profile;

    public final ViewModelLazy viewModel;

    public EditProfileActivity() {
        super(EditProfileBindingInflater.INSTANCE, 6);

        ActivityViewModelAccessorAll factoryProducer = new ActivityViewModelAccessorAll(this, 14);
        // ViewModelLazy takes the store producer (selector 15), the factory producer (selector 14)
        // and the creation extras, and builds the view model only on the first getValue().
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), new ActivityViewModelAccessorAll(this, 15), factoryProducer, new CreationExtrasSupplier(this, 7));
    }

    @Override
    public final void initData() {
        new ArrayList<>();
        EditProfileBinding binding = (EditProfileBinding) this.getBinding();
        DialogButtonsBinding dialogButtons = binding.dialogButtons;
        ((Button) dialogButtons.negativeButton).setText(this.getString(R.string.cancel));
        Button positiveButton = (Button) dialogButtons.positiveButton;
        positiveButton.setText(this.getString(R.string.save));
        Button negativeButton = (Button) dialogButtons.negativeButton;
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        positiveButton.setOnFocusChangeListener(new FocusListener(positiveButton, this, false));
        negativeButton.setOnFocusChangeListener(new FocusListener(negativeButton, this, false));
        // 8 is View.GONE, so hidden sections take no space. footerLayout and extraLayout are
        // null-checked because the binding may hold null for them.
        binding.optionalLayout.setVisibility(8);
        View nameInput = binding.nameInput;
        // The name field gets focus first, so editing starts there.
        nameInput.requestFocus();
        nameInput.setFocusableInTouchMode(true);
        // p3 is hidden, yet initViews still fills it and onClick writes it back. The stored p3 is
        // therefore kept as it was, except that a null p3 is saved as an empty string.
        binding.p3Input.setVisibility(8);
        View footerLayout = binding.footerLayout;
        if (footerLayout != null) {
            footerLayout.setVisibility(8);
        }

        View extraLayout = binding.extraLayout;
        if (extraLayout != null) {
            extraLayout.setVisibility(8);
        }
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void initViews() {
        View backButton = ((EditProfileBinding) this.getBinding()).backButton;
        if (backButton != null) {
            // The back view is wired only when the binding has one.
            backButton.setOnClickListener(new TaggedClickListener(5, this));
        }

        this.applyImmersiveMode();
        // getParcelableExtra returns null when the extra is missing, which sends control to the
        // else branch below.
        this.profile = (MultiUserDBModel) this.getIntent().getParcelableExtra("model");
        EditProfileBinding binding = (EditProfileBinding) this.getBinding();
        MultiUserDBModel model = this.profile;
        // For this profile type the credential fields are hidden, but their values are still
        // loaded below.
        if (j_2.b(model != null ? model.getType() : null, "xtream code m3u")) {
            binding.p1Input.setVisibility(8);
            binding.p2Input.setVisibility(8);
            View p3Layout = binding.p3Layout;
            if (p3Layout != null) {
                p3Layout.setVisibility(8);
            }
            binding.p4Layout.setVisibility(8);
        }

        if (this.profile != null) {
            MultiUserDBModel nameModel = this.profile;
            String name;
            // Each null field is shown as an empty string.
            if (nameModel == null || (name = nameModel.getName()) == null) {
                name = "";
            }
            binding.nameInput.setText(name);
            MultiUserDBModel p1Model = this.profile;
            String p1;
            if (p1Model == null || (p1 = p1Model.getP1()) == null) {
                p1 = "";
            }
            binding.p1Input.setText(p1);
            MultiUserDBModel p2Model = this.profile;
            String p2;
            if (p2Model == null || (p2 = p2Model.getP2()) == null) {
                p2 = "";
            }
            binding.p2Input.setText(p2);
            MultiUserDBModel p3Model = this.profile;
            String p3;
            if (p3Model == null || (p3 = p3Model.getP3()) == null) {
                p3 = "";
            }
            binding.p3Input.setText(p3);
        } else {
            // With no profile there is nothing to edit, so the screen goes back and then finishes
            // explicitly.
            this.getOnBackPressedDispatcher().onBackPressed();
            this.finish();
        }
    }

    @Override
    public void onClick(@NotNull View v) {
        j_2.v(v, "v");
        int id = v.getId();
        // Cancel only goes back; nothing typed is kept.
        if (id == R.id.buttonNegative) {
            this.getOnBackPressedDispatcher().onBackPressed();
        } else if (id == R.id.buttonPositive && j_2.T()) {
            EditProfileBinding binding = (EditProfileBinding) this.getBinding();
            String p1 = binding.p1Input.getText().toString();
            String p2 = binding.p2Input.getText().toString();
            String name = binding.nameInput.getText().toString();
            String p3 = binding.p3Input.getText().toString();
            // exist stays true only if every checked field passes, and it gates the write-back
            // below.
            boolean exist = true;

            // Each required field is checked for being blank after trimming characters <= ' '
            int nameStart = 0;
            int nameEnd = name.length() - 1;
            boolean nameStartFound = false;
            // The loop first walks nameStart forward past blank characters, then walks nameEnd
            // back. For "  Ann " it stops at nameStart 2 and nameEnd 4, giving "Ann". For "   ",
            // nameStart passes nameEnd, so the trimmed text is empty; an empty name skips the loop
            // and is also empty.
            while (nameStart <= nameEnd) {
                boolean isBlankChar = j_2.D(name.charAt(!nameStartFound ? nameStart : nameEnd), 32) <= 0;
                if (!nameStartFound) {
                    if (!isBlankChar) {
                        nameStartFound = true;
                    } else {
                        nameStart++;
                    }
                    continue;
                }
                if (!isBlankChar) {
                    break;
                }
                nameEnd--;
            }

            // The checks are nested, so only the first blank field in the order name, p1, p2 is
            // flagged and focused, and later fields are not examined.
            if (name.subSequence(nameStart, nameEnd + 1).toString().length() != 0) {
                int p1Start = 0;
                int p1End = p1.length() - 1;
                boolean p1StartFound = false;
                while (p1Start <= p1End) {
                    boolean isBlankChar = j_2.D(p1.charAt(!p1StartFound ? p1Start : p1End), 32) <= 0;
                    if (!p1StartFound) {
                        if (!isBlankChar) {
                            p1StartFound = true;
                        } else {
                            p1Start++;
                        }
                        continue;
                    }
                    if (!isBlankChar) {
                        break;
                    }
                    p1End--;
                }

                // The same trim test is applied to p1, and it runs only when the name passed.
                if (p1.subSequence(p1Start, p1End + 1).toString().length() != 0) {
                    int p2Start = 0;
                    int p2End = p2.length() - 1;
                    boolean p2StartFound = false;
                    while (p2Start <= p2End) {
                        boolean isBlankChar = j_2.D(p2.charAt(!p2StartFound ? p2Start : p2End), 32) <= 0;
                        if (!p2StartFound) {
                            if (!isBlankChar) {
                                p2StartFound = true;
                            } else {
                                p2Start++;
                            }
                            continue;
                        }
                        if (!isBlankChar) {
                            break;
                        }
                        p2End--;
                    }

                    // p2 is the last checked field. p3 has no check, so it may be saved blank.
                    if (p2.subSequence(p2Start, p2End + 1).toString().length() == 0) {
                        this.showFieldError(((EditProfileBinding) this.getBinding()).p2Input);
                        exist = false;
                    }
                } else {
                    this.showFieldError(((EditProfileBinding) this.getBinding()).p1Input);
                    exist = false;
                }
            } else {
                this.showFieldError(((EditProfileBinding) this.getBinding()).nameInput);
                exist = false;
            }

            // Trimming only decides whether a field is valid. The untrimmed text is what gets
            // stored, so "  Ann " is saved with its spaces.
            if (exist) {
                MultiUserDBModel model = this.profile;
                if (model != null) {
                    model.setP1(p1);
                }

                model = this.profile;
                if (model != null) {
                    model.setP2(p2);
                }

                model = this.profile;
                if (model != null) {
                    model.setName(name);
                }

                model = this.profile;
                if (model != null) {
                    model.setP3(p3);
                }

                model = this.profile;
                if (model != null) {
                    EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.viewModel.getValue();
                    // The update runs in the view model's scope. The activity sets RESULT_OK (-1)
                    // and finishes at once, without waiting for the update to complete.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editProfileViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProfileAction(editProfileViewModel, model, null));
                    this.setResult(-1, new Intent());
                    this.finish();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppPreferences.prefs;
        String language = "es";
        if (prefs != null) {
            String savedLanguage = prefs.getString("language", "es");
            if (savedLanguage != null) {
                language = savedLanguage;
            }
        }

        // The comparison ignores case, so "EN" also skips y_2.i0. Missing preferences or a missing
        // value count as "es".
        if (!StringsKt.equals(language, "en", true)) {
            y_2.i0(this);
        }
    }

    /**
     * Each step is skipped for a null field. Otherwise the field shows the required error, plays
     * the shake animation and takes focus, including focus from touch mode.
     */
    public final void showFieldError(EditText editText) {
        if (editText != null) {
            editText.setError(this.getString(R.string.required));
        }

        if (editText != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
            j_2.u(animation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(animation);
        }

        if (editText != null) {
            editText.requestFocus();
        }

        if (editText != null) {
            editText.requestFocusFromTouch();
        }
    }
}
