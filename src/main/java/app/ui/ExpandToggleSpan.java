/*
 * Implements the expanding link of a shortened description. A click replaces the view's text with
 * visibleText followed by "show less". That tail carries a LinkClickSpan holding fullText and is
 * coloured with the accent colour. Kind 0 writes into a series detail's yearText and resolves the
 * accent from the activity theme. Other kinds write into an EPG row's descriptionView and take the
 * colour resource from the adapter's context. LinkClickSpan puts fullText back, so the two spans
 * toggle one view between two texts.
 */
package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.adapters.EpgAdapter;
import app.adapters.EpgItemViewHolder;
import app.ui.binding.DetailInfoBinding;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import toast.ToastHelper;

public final class ExpandToggleSpan extends ClickableSpan {
    // 0: series detail description, otherwise an EPG item description
    public final int kind;
    /**
     * Text placed before the tail; its length is where the tail's spans begin.
     */
    public final String visibleText;
    /**
     * SeriesDetailActivity for kind 0, used for the theme lookup, or EpgAdapter otherwise, used
     * for its context.
     */
    public final Object owner;
    /**
     * DetailInfoBinding for kind 0 or EpgItemViewHolder otherwise; it is cast on each click.
     */
    public final Object target;
    /**
     * Handed to the LinkClickSpan, which writes it back on the next click.
     */
    public final SpannableString fullText;

    public ExpandToggleSpan(String str, Object obj, Object obj2, SpannableString spannableString, int i10) {
        this.kind = i10;
        this.visibleText = str;
        this.owner = obj;
        this.target = obj2;
        this.fullText = spannableString;
    }

    @Override
    public final void onClick(View textView) {
        int i10 = this.kind;
        String str = this.visibleText;
        SpannableString spannableString = this.fullText;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(textView, "textView");
                // The tail spans run from visibleText.length() to the end. A 120-character
                // visibleText gives characters 120 to 129 for the nine-character "show less".
                SpannableString spannableString2 = new SpannableString(ToastHelper.concat(str, "show less"));
                LinkClickSpan linkClickSpan = new LinkClickSpan(this.target, spannableString, 0);
                // resolveAttribute with resolveRefs true follows references, so typedValue.data is
                // the final colour.
                TypedValue typedValue = new TypedValue();
                ((SeriesDetailActivity) this.owner).getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                int i11 = typedValue.data;
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not extend
                // the span.
                spannableString2.setSpan(linkClickSpan, str.length(), spannableString2.length(), 33);
                spannableString2.setSpan(new ForegroundColorSpan(i11), str.length(), spannableString2.length(), 33);
                ((DetailInfoBinding) this.target).yearText.setText(spannableString2);
                ((DetailInfoBinding) this.target).yearText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            default:
                Intrinsics.checkNotNullParameter(textView, "textView");
                SpannableString spannableString3 = new SpannableString(ToastHelper.concat(str, "show less"));
                EpgItemViewHolder epgItemViewHolder = (EpgItemViewHolder) this.target;
                spannableString3.setSpan(new LinkClickSpan(epgItemViewHolder, spannableString, 1), str.length(), spannableString3.length(), 33);
                spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(((EpgAdapter) this.owner).context, R.color.colorAccent)), str.length(), spannableString3.length(), 33);
                TextView textView2 = epgItemViewHolder.descriptionView;
                // When the holder has no description view, nothing is written.
                if (textView2 != null) {
                    textView2.setText(spannableString3);
                }
                TextView textView3 = epgItemViewHolder.descriptionView;
                if (textView3 != null) {
                    textView3.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
                return;
        }
    }
}
