/*
 * Lets a ConstraintLayout helper push its own visibility and elevation onto the views it
 * references. init reads the helper's XML attributes and sets applyVisibility or applyElevation
 * when the matching attribute is present. onAttachedToWindow then walks the referenced ids in the
 * parent ConstraintLayout and copies those values across. Later calls to setVisibility or
 * setElevation update the helper first and then re-run ConstraintHelper.applyLayoutFeatures.
 * Subclasses supply updatePreLayout, which receives a VirtualLayout and a left/top offset.
 */
package app.constraint;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.VirtualLayout;

public abstract class ReferencedIdsHelper extends ConstraintHelper {

    /**
     * Set by init when the visibility attribute is present; on attach the helper's visibility is
     * then copied to each referenced view.
     */
    public boolean applyVisibility;
    /**
     * Set by init when the elevation attribute is present; on attach a positive helper elevation
     * is then added to each referenced view's translationZ.
     */
    public boolean applyElevation;

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        // Final, so applying a ConstraintSet always goes through the same
        // applyLayoutFeatures(container) path as a normal update.
        applyLayoutFeatures(container);
    }


    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // With null attrs both flags stay false, so attaching copies nothing.
        if(attrs != null) {
            TypedArray array =
                    this.getContext().obtainStyledAttributes(attrs, ConstraintAttrs.helperAttrIds);
            int count = array.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = array.getIndex(i);
                if (attr == 6) { // android:visibility
                    applyVisibility = true;
                } else if (attr == 22) { // android:elevation
                    applyElevation = true;
                }
            }
            // The TypedArray goes back to its pool here and must not be read afterwards.
            array.recycle();
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            // Only a ConstraintLayout parent can resolve the referenced ids; under any other
            // parent nothing is applied.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout container = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // mIds can be longer than the number of ids in use, so the loop is bounded by
                // mCount rather than the array length.
                for (int i = 0; i < mCount; i++) {
                    int id = mIds[i];
                    View view = (View) container.getViewById(id);
                    // An id with no matching child is skipped instead of failing the whole pass.
                    if (view == null) {
                        continue;
                    }
                    if (applyVisibility) {
                        view.setVisibility(visibility);
                    }
                    // Elevation stacks on the view's current translationZ: a helper at 4 over a
                    // view at 2 gives 6. Zero or negative elevation leaves the view unchanged.
                    if (applyElevation && elevation > 0) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // super runs first, so this helper's own elevation is already updated when
        // applyLayoutFeatures runs.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // super runs first, so this helper's own visibility is already updated when
        // applyLayoutFeatures runs.
        applyLayoutFeatures();
    }

    public abstract void updatePreLayout(VirtualLayout container, int left, int top);

    protected ReferencedIdsHelper() {
        super(null);
    }
}
