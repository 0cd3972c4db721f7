/*
 * Clickable span that puts its stored text back into a text view when clicked. Kind 0 writes into
 * a series detail's yearText, and other kinds write into an EPG row's descriptionView.
 * ExpandToggleSpan creates it as the "show less" tail, so a click here undoes that expansion. The
 * movement method is set again on each click, so any clickable spans in the restored text keep
 * responding.
 */
package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.adapters.EpgItemViewHolder;
import app.ui.binding.DetailInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickSpan extends ClickableSpan {
    // 0: target is a DetailInfoBinding, otherwise an EpgItemViewHolder
    public final int kind;
    /**
     * Cast by kind on each click; a target of the wrong type for the kind fails there with
     * ClassCastException.
     */
    public final Object target;
    public final SpannableString text;

    public LinkClickSpan(Object obj, SpannableString spannableString, int i10) {
        this.kind = i10;
        this.target = obj;
        this.text = spannableString;
    }

    @Override
    public final void onClick(View textView) {
        int i10 = this.kind;
        SpannableString spannableString = this.text;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(textView, "textView");
                ((DetailInfoBinding) this.target).yearText.setText(spannableString);
                ((DetailInfoBinding) this.target).yearText.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            default:
                Intrinsics.checkNotNullParameter(textView, "textView");
                EpgItemViewHolder epgItemViewHolder = (EpgItemViewHolder) this.target;
                // A holder without a description view is left unchanged.
                TextView textView2 = epgItemViewHolder.descriptionView;
                if (textView2 != null) {
                    textView2.setText(spannableString);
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
