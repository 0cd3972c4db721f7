/*
 * A single focus listener whose mode decides what target is and what happens. Mode 0 scrolls a
 * series detail scroll view to the top on focus, and mode 1 runs a marquee on a category title
 * while it is focused. Mode 2 hides the soft keyboard once none of an EditText array holds focus.
 * Mode 3 shows a clear-text end icon, and any other mode toggles a dropdown end icon. Each branch
 * casts target, so its runtime type must fit the mode or a ClassCastException follows.
 */
package app.ui;

import ha.j_2;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.CategoryHolder;
import app.ui.binding.ActivitySeriesDetailBinding;
import app.ui.binding.CategoryItemBinding;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;

    /**
     * A binding, an EditText array or a TextInputLayout, depending on mode; stored as Object and
     * cast in each branch.
     */
    public final Object target;

    public FocusChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int currentMode = this.mode;
        int unfocusedLimit = 0;
        Object targetObject = this.target;
        switch (currentMode) {
            case 0:
                ActivitySeriesDetailBinding activitySeriesDetailBinding = (ActivitySeriesDetailBinding) targetObject;
                int defaultIndex = SeriesDetailActivity.DEFAULT_INDEX;
                j_2.v(activitySeriesDetailBinding, "$this_apply");
                View scrollView;
                // Acts only on gaining focus; scrollView may be null in the binding, so the check
                // avoids a NullPointerException, and losing focus leaves the scroll position
                // alone.
                if (hasFocus && (scrollView = activitySeriesDetailBinding.scrollView) != null) {
                    scrollView.setScrollY(0);
                    return;
                }
                return;
            case 1:
                CategoryItemBinding episodeCallback = (CategoryItemBinding) targetObject;
                int unused = CategoryHolder.unused;
                j_2.v(episodeCallback, "$this_apply");
                // -1 makes the marquee repeat indefinitely while focused; unfocusedLimit is 0, so
                // there are no repeats once focus leaves.
                int repeatLimit = hasFocus ? -1 : unfocusedLimit;
                TextView textView = episodeCallback.titleText;
                textView.setMarqueeRepeatLimit(repeatLimit);
                // A TextView's marquee runs only while it is selected, so selection follows focus;
                // single line is needed for the marquee or the end ellipsis to apply.
                textView.setSelected(hasFocus);
                textView.setSingleLine(true);
                textView.setEllipsize(hasFocus ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
                return;
            case 2:
                // Runs on any focus change, gain or loss; if focus has just moved to another field
                // in the array, the loop finds it and the keyboard stays open.
                for (EditText editText : (EditText[]) this.target) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // The insets controller is tried first; the code falls back to InputMethodManager
                // only when the view yields no controller.
                WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view);
                if (insetsController != null) {
                    insetsController.hide(8);
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                Object service = null;
                Context context = view.getContext();
                Object marker = ContextCompat.class;
                // On API 23 and above the manager comes from ContextCompat.getSystemService; below
                // that, the service name is resolved first, and a null name leaves service null,
                // which skips hiding.
                if (sdkInt >= 23) {
                    service = ContextCompat.getSystemService(context, InputMethodManager.class);
                } else {
                    String serviceName;
                    if (sdkInt >= 23) {
                        serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    } else {
                        serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    }
                    if (serviceName != null) {
                        service = context.getSystemService(serviceName);
                    }
                }
                InputMethodManager inputMethodManager = (InputMethodManager) service;
                if (inputMethodManager != null) {
                    // Uses the window token of the view whose focus changed; flags 0 request no
                    // special hide behaviour.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 3:
                TextInputLayout clearLayout = (TextInputLayout) targetObject;
                // Clear-text end icon: shown only while the field has focus and holds text, so it
                // refreshes whenever focus changes in either direction.
                EditText clearField = clearLayout.getEditText();
                clearLayout.setEndIconVisible(clearField != null && hasFocus && clearField.length() > 0);
                return;
            default:
                TextInputLayout dropdownLayout = (TextInputLayout) targetObject;
                // Dropdown end icon: the arrow is activated while the field has focus.
                dropdownLayout.setEndIconActivated(hasFocus);
                // On focus loss the arrow goes back to its closed state.
                if (!hasFocus) {
                    dropdownLayout.refreshEndIconDrawableState();
                    return;
                }
                return;
        }
    }
}
