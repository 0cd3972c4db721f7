/*
 * Binds either of two layouts through one class. One is a sort dialog with a radio group of six
 * options and an included button row; the other is a pager layout with a page indicator and an
 * included ButtonBarBinding. inflate builds only the dialog form, from R.layout.sort_alert_box,
 * and fails on the first missing child; the pager form is reached only through its constructor.
 * Fields shared by both forms are typed as common supertypes or Object, so callers read layoutType
 * before casting them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBindings;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBinding;

public final class SortAlertBoxBinding implements ViewBinding
{
   // 0 for the pager layout, 1 for the sort dialog layout
   public final int layoutType;

   public final RelativeLayout root;
   /** The root under the name MovieDetailActivity reads (topDetails). */
   public final RelativeLayout rootView;

   /**
    * Typed Object because the two constructors store objects of different types here; check
    * layoutType before casting.
    */
   public final Object includeButtons;

   public final View rbChannelDesc;

   public final View rbDefault;

   public final RelativeLayout contentLayout;

   /**
    * Typed Object for the same reason as includeButtons.
    */
   public final Object rbChannelAsc;

   public final View rbAtoZ;

   public final TextView rbTopAdded;

   public final View rbZtoA;

   /**
    * A RadioGroup in the dialog form and a ViewPager in the pager form.
    */
   public final ViewGroup radioGroup;

   /**
    * Pager form: stores layoutType 0 and keeps the root under both root and rootView.
    */
   public SortAlertBoxBinding(@NonNull RelativeLayout root, ButtonBarBinding includeButtons, ScrollingPagerIndicator rbChannelDesc,
                              ImageView rbDefault, RelativeLayout contentLayout, RelativeLayout rbChannelAsc, RelativeLayout rbAtoZ,
                              TextView rbTopAdded, ProgressBar rbZtoA, ViewPager radioGroup) {
       this.layoutType = 0;
       this.root = root;
       this.rootView = root;
       this.rbChannelAsc = includeButtons;
       this.rbChannelDesc = rbChannelDesc;
       this.rbDefault = rbDefault;
       this.contentLayout = contentLayout;
       this.includeButtons = rbChannelAsc;
       this.rbAtoZ = rbAtoZ;
       this.rbTopAdded = rbTopAdded;
       this.rbZtoA = rbZtoA;
       this.radioGroup = radioGroup;
   }

    /**
     * Dialog form, the one inflate uses: stores layoutType 1.
     */
    public SortAlertBoxBinding(@NonNull RelativeLayout root, DialogButtonsBinding includeButtons, RelativeLayout contentLayout,
                                RadioButton rbAtoZ, RadioButton rbChannelAsc, RadioButton rbChannelDesc,
                                RadioButton rbDefault, RadioButton rbTopAdded, RadioButton rbZtoA, RadioGroup radioGroup) {
       this.layoutType = 1;
       this.root = root;
       this.rootView = root;
       this.includeButtons = includeButtons;
       this.contentLayout = contentLayout;
       this.rbAtoZ = rbAtoZ;
       this.rbChannelAsc = rbChannelAsc;
       this.rbChannelDesc = rbChannelDesc;
       this.rbDefault = rbDefault;
       this.rbTopAdded = rbTopAdded;
       this.rbZtoA = rbZtoA;
       this.radioGroup = radioGroup;
    }

    /**
     * Inflates with a null parent, so the layout's root gets no layout params from a parent. Each
     * lookup sets viewId first, so a break reports the missing id; all eight lookups are required.
     */
    public static SortAlertBoxBinding inflate(LayoutInflater inflate) {
        View root = inflate.inflate(R.layout.sort_alert_box, null, false);
        int viewId;
        bindingFailed:
        {
            viewId = R.id.includeButtons;
            View includeButtons = ViewBindings.findChildViewById(root, viewId);
            if (includeButtons == null) {
                break bindingFailed;
            }
            // The button row is bound as soon as its include is found, before any radio button is
            // checked.
            DialogButtonsBinding binding = DialogButtonsBinding.bind(includeButtons);
            viewId = R.id.rbAtoZ;
            RadioButton rbAtoZ = (RadioButton) ViewBindings.findChildViewById(root,
                    viewId);
            if (rbAtoZ == null) {
                break bindingFailed;
            }
            viewId = R.id.rbChannelAsc;
            RadioButton rbChannelAsc = (RadioButton) ViewBindings.findChildViewById(root,
                    viewId);
            if (rbChannelAsc == null) {
                break bindingFailed;
            }
            viewId = R.id.rbChannelDesc;
            RadioButton rbChannelDesc = (RadioButton) ViewBindings.findChildViewById(root,
                    viewId);
            if (rbChannelDesc == null) {
                break bindingFailed;
            }
            viewId = R.id.rbDefault;
            RadioButton rbDefault = (RadioButton) ViewBindings.findChildViewById(root,
                    viewId);
            if (rbDefault == null) {
                break bindingFailed;
            }
            viewId = R.id.rbTopAdded;
            RadioButton rbTopAdded = (RadioButton) ViewBindings.findChildViewById(root,
                    viewId);
            if (rbTopAdded == null) {
                break bindingFailed;
            }
            viewId = R.id.rbZtoA;
            RadioButton rbZtoA = (RadioButton) ViewBindings.findChildViewById(root,
                    viewId);
            if (rbZtoA == null) {
                break bindingFailed;
            }
            viewId = R.id.rgRadioGroup;
            RadioGroup rgRadioGroup = (RadioGroup) ViewBindings.findChildViewById(root, viewId);
            if (rgRadioGroup == null) {
                break bindingFailed;
            }
            // The root is passed twice, so contentLayout is the same RelativeLayout as root and
            // rootView; the cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new SortAlertBoxBinding((RelativeLayout) root, binding, (RelativeLayout) root,
                    rbAtoZ, rbChannelAsc, rbChannelDesc, rbDefault,
                    rbTopAdded, rbZtoA, rgRadioGroup);
        }
        // Reached only by a break; for example, viewId is R.id.rbZtoA when that button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(viewId)));
    }

   @NonNull
   @Override
   public View getRoot() {
       return root;
   }
}
