/*
 * Inverse-binding listener that, on each change data binding reports, reads one EditText of the
 * form and writes its text into the user entry held by the form's LogViewModel. kind chooses the
 * pairing: 0 sends the name field to setName, 1 sends the first player field to setP1, and any
 * other value sends the second player field to setP2.
 */
package app.ui.binding;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import util.InputUtils;

public final class MultiUserTextWatcher implements androidx.databinding.InverseBindingListener {
    /**
     * Fixed at construction, so one listener serves exactly one field.
     */
    public final int kind;

    public final DnsSettingsBindingImpl owner;

    public MultiUserTextWatcher(DnsSettingsBindingImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        MultiUserDBModel userModel;
        String text;

        int i = kind;
        // owner is used through its MultiUserFormBinding type, which gives access to the EditText
        // fields and mViewModel.
        MultiUserFormBinding binding = owner;

        // Copies the edited field back into the view model's user entry.
        switch (i) {
            case 0: {
                // The text is read before the null checks, so it is fetched even when it ends up
                // dropped.
                text = InputUtils.textOf(binding.editTextName);

                {
                    LogViewModel _localViewModel = binding.mViewModel;
                    boolean descriptionJavaLangObjectNull = (_localViewModel != null);
                    // When the view model or its user entry is null, the text is discarded and
                    // nothing else happens.
                    if (descriptionJavaLangObjectNull) {
                        userModel = _localViewModel.userModel;

                        boolean modelJavaLangObjectNull = (userModel != null);
                        if (modelJavaLangObjectNull) {
                            userModel.setName(text);
                        }
                    }
                }

                return;
            }
            case 1: {
                text = InputUtils.textOf(binding.editTextPlayer1);

                {
                    LogViewModel _localViewModel = binding.mViewModel;
                    boolean descriptionJavaLangObjectNull = (_localViewModel != null);
                    if (descriptionJavaLangObjectNull) {
                        userModel = _localViewModel.userModel;
                        if (userModel != null) {
                            userModel.setP1(text);
                        }
                    }
                }

                return;
            }
            // Any kind other than 0 and 1 lands here.
            default: {
                text = InputUtils.textOf(binding.editTextPlayer2);

                {
                    LogViewModel _localViewModel = binding.mViewModel;
                    boolean descriptionJavaLangObjectNull = (_localViewModel != null);
                    if (descriptionJavaLangObjectNull) {
                        userModel = _localViewModel.userModel;
                        if (userModel != null) {
                            userModel.setP2(text);
                        }
                    }
                }

                return;
            }
        }
    }
}
