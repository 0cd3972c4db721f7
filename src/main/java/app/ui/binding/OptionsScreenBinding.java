/*
 * Holds direct references to every view of an options screen: a long run of check boxes, radio
 * buttons with their groups, text inputs, a spinner, row and section layouts, a toolbar with its
 * own nested binding, and two buttons. It implements ViewBinding without inflating or looking up
 * anything itself. The caller supplies each view, and the constructor stores each argument in the
 * field of the same name. The constructor also stores four of the check boxes a second time under
 * trailer names, so those views can be reached under either name.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once, so the binding always reflects the views passed at
 * construction.
 */
public final class OptionsScreenBinding implements ViewBinding {

  /**
   * Kept separately from the other views because getRoot must return it.
   */
  public final View rootView;

  public final Button positiveButton;

  public final Button negativeButton;

  public final CheckBox checkBoxD;

  public final CheckBox checkBoxE;

  public final CheckBox checkBoxF;

  public final CheckBox checkBoxG;

  public final CheckBox checkBoxH;

  public final CheckBox checkBoxI;

  public final CheckBox checkBoxJ;

  public final CheckBox checkBoxK;

  public final CheckBox checkBoxL;

  public final CheckBox checkBoxM;

  public final CheckBox checkBoxN;

  public final CheckBox checkBoxO;

  public final CheckBox checkBoxP;

  public final CheckBox checkBoxQ;

  public final CheckBox checkBoxR;

  public final CheckBox checkBoxS;

  public final CheckBox checkBoxT;

  public final CheckBox checkBoxU;

  public final CheckBox checkBoxV;

  public final CheckBox checkBoxW;

  public final CheckBox checkBoxX;

  public final CheckBox checkBoxY;

  public final CheckBox checkBoxZ;

  public final CheckBox checkBoxA;

  public final CheckBox checkBoxB;

  public final CheckBox checkBoxC;

  public final CheckBox checkBoxD1;

  public final CheckBox checkBoxE1;

  public final CheckBox checkBoxT1;

  public final CheckBox checkBoxU1;

  public final CheckBox checkBoxV1;

  public final CheckBox checkBoxW1;

  public final CheckBox checkBoxX1;

  public final CheckBox checkBoxY1;

  public final CheckBox checkBoxZ1;

  public final CheckBox checkBoxA0;

  public final CheckBox checkBoxB0;

  public final CheckBox checkBoxC0;

  public final CheckBox checkBoxD0;

  public final CheckBox checkBoxE0;

  public final CheckBox checkBoxF0;

  public final CheckBox checkBoxG0;

  public final CheckBox checkBoxH0;

  public final ConstraintLayout contentLayout;

  public final EditText usernameInput;

  public final EditText passwordInput;

  public final ConstraintLayout toolbarLayout;

  /**
   * The toolbar's own nested binding, distinct from toolbarLayout, which is the ConstraintLayout
   * view.
   */
  public final AppBarBinding toolbarBinding;

  public final LinearLayout rowLayoutN;

  public final LinearLayout rowLayoutO;

  public final LinearLayout rowLayoutP;

  public final LinearLayout rowLayoutQ;

  public final LinearLayout rowLayoutR;

  public final RadioButton radioButtonS0;

  public final RadioButton radioButtonT0;

  public final RadioGroup choiceGroupU0;

  public final RadioButton radioButtonV0;

  public final RadioButton radioButtonW0;

  public final RadioButton radioButtonX0;

  public final RadioGroup choiceGroupY0;

  public final RadioButton radioButtonZ0;

  public final RadioButton radioButtonA;

  public final RadioButton radioButtonB;

  public final RadioButton radioButtonC;

  public final RadioGroup choiceGroupD;

  public final RadioGroup choiceGroupE;

  public final RadioGroup choiceGroupF;

  public final RadioGroup choiceGroupG;

  public final RadioButton radioButtonH;

  public final RadioButton radioButtonI;

  public final RadioGroup choiceGroupJ;

  public final RadioButton radioButtonK;

  public final RadioButton radioButtonL;

  public final RadioButton radioButtonM;

  public final RadioButton radioButtonN;

  public final RadioGroup choiceGroupO;

  public final RadioButton radioButtonP;

  public final RadioButton radioButtonQ;

  public final RadioButton radioButtonR;

  public final RadioButton radioButtonS;

  public final RadioButton radioButtonT;

  public final RadioGroup choiceGroupU;

  public final RadioButton radioButtonV;

  public final RadioButton radioButtonW;

  public final RadioButton radioButtonX;

  public final RadioButton radioButtonY;

  public final RadioButton radioButtonZ;

  public final RelativeLayout layoutSectionA;

  public final RelativeLayout layoutSectionB;

  public final TextView titleTextView;

  public final Spinner spinner;

  public final TextView footerTextView;

  /**
   * Parameters are positional and many share a type, so two check boxes or radio buttons swapped
   * in a call still compile and bind the wrong views. The caller's argument order must match this
   * list exactly.
   */
  public OptionsScreenBinding(View rootView, Button positiveButton, Button negativeButton,
      CheckBox checkBoxD, CheckBox checkBoxE, CheckBox checkBoxF, CheckBox checkBoxG,
      CheckBox checkBoxH, CheckBox checkBoxI, CheckBox checkBoxJ, CheckBox checkBoxK,
      CheckBox checkBoxL, CheckBox checkBoxM, CheckBox checkBoxN, CheckBox checkBoxO,
      CheckBox checkBoxP, CheckBox checkBoxQ, CheckBox checkBoxR, CheckBox checkBoxS,
      CheckBox checkBoxT, CheckBox checkBoxU, CheckBox checkBoxV, CheckBox checkBoxW,
      CheckBox checkBoxX, CheckBox checkBoxY, CheckBox checkBoxZ, CheckBox checkBoxA,
      CheckBox checkBoxB, CheckBox checkBoxC, CheckBox checkBoxD1, CheckBox checkBoxE1,
      CheckBox checkBoxT1, CheckBox checkBoxU1, CheckBox checkBoxV1, CheckBox checkBoxW1,
      CheckBox checkBoxX1, CheckBox checkBoxY1, CheckBox checkBoxZ1, CheckBox checkBoxA0,
      CheckBox checkBoxB0, CheckBox checkBoxC0, CheckBox checkBoxD0, CheckBox checkBoxE0,
      CheckBox checkBoxF0, CheckBox checkBoxG0, CheckBox checkBoxH0, ConstraintLayout contentLayout,
      EditText usernameInput, EditText passwordInput, ConstraintLayout toolbarLayout,
      AppBarBinding toolbarBinding, LinearLayout rowLayoutN, LinearLayout rowLayoutO,
      LinearLayout rowLayoutP, LinearLayout rowLayoutQ, LinearLayout rowLayoutR,
      RadioButton radioButtonS0, RadioButton radioButtonT0, RadioGroup choiceGroupU0,
      RadioButton radioButtonV0, RadioButton radioButtonW0, RadioButton radioButtonX0,
      RadioGroup choiceGroupY0, RadioButton radioButtonZ0, RadioButton radioButtonA,
      RadioButton radioButtonB, RadioButton radioButtonC, RadioGroup choiceGroupD,
      RadioGroup choiceGroupE, RadioGroup choiceGroupF, RadioGroup choiceGroupG,
      RadioButton radioButtonH, RadioButton radioButtonI, RadioGroup choiceGroupJ,
      RadioButton radioButtonK, RadioButton radioButtonL, RadioButton radioButtonM,
      RadioButton radioButtonN, RadioGroup choiceGroupO, RadioButton radioButtonP,
      RadioButton radioButtonQ, RadioButton radioButtonR, RadioButton radioButtonS,
      RadioButton radioButtonT, RadioGroup choiceGroupU, RadioButton radioButtonV,
      RadioButton radioButtonW, RadioButton radioButtonX, RadioButton radioButtonY,
      RadioButton radioButtonZ, RelativeLayout layoutSectionA, RelativeLayout layoutSectionB,
      TextView titleTextView, Spinner spinner, TextView footerTextView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.checkBoxD = checkBoxD;
    this.checkBoxE = checkBoxE;
    this.checkBoxF = checkBoxF;
    this.checkBoxG = checkBoxG;
    this.checkBoxH = checkBoxH;
    this.checkBoxI = checkBoxI;
    this.checkBoxJ = checkBoxJ;
    this.checkBoxK = checkBoxK;
    this.checkBoxL = checkBoxL;
    this.checkBoxM = checkBoxM;
    this.checkBoxN = checkBoxN;
    this.checkBoxO = checkBoxO;
    this.checkBoxP = checkBoxP;
    this.checkBoxQ = checkBoxQ;
    this.checkBoxR = checkBoxR;
    this.checkBoxS = checkBoxS;
    this.checkBoxT = checkBoxT;
    this.checkBoxU = checkBoxU;
    this.checkBoxV = checkBoxV;
    this.checkBoxW = checkBoxW;
    this.checkBoxX = checkBoxX;
    this.checkBoxY = checkBoxY;
    this.checkBoxZ = checkBoxZ;
    this.checkBoxA = checkBoxA;
    this.checkBoxB = checkBoxB;
    this.checkBoxC = checkBoxC;
    this.checkBoxD1 = checkBoxD1;
    this.checkBoxE1 = checkBoxE1;
    this.checkBoxT1 = checkBoxT1;
    this.checkBoxU1 = checkBoxU1;
    this.checkBoxV1 = checkBoxV1;
    this.checkBoxW1 = checkBoxW1;
    this.checkBoxX1 = checkBoxX1;
    this.checkBoxY1 = checkBoxY1;
    this.checkBoxZ1 = checkBoxZ1;
    this.checkBoxA0 = checkBoxA0;
    this.checkBoxB0 = checkBoxB0;
    this.checkBoxC0 = checkBoxC0;
    this.checkBoxD0 = checkBoxD0;
    this.checkBoxE0 = checkBoxE0;
    this.checkBoxF0 = checkBoxF0;
    this.checkBoxG0 = checkBoxG0;
    this.checkBoxH0 = checkBoxH0;
    this.contentLayout = contentLayout;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.toolbarLayout = toolbarLayout;
    this.toolbarBinding = toolbarBinding;
    this.rowLayoutN = rowLayoutN;
    this.rowLayoutO = rowLayoutO;
    this.rowLayoutP = rowLayoutP;
    this.rowLayoutQ = rowLayoutQ;
    this.rowLayoutR = rowLayoutR;
    this.radioButtonS0 = radioButtonS0;
    this.radioButtonT0 = radioButtonT0;
    this.choiceGroupU0 = choiceGroupU0;
    this.radioButtonV0 = radioButtonV0;
    this.radioButtonW0 = radioButtonW0;
    this.radioButtonX0 = radioButtonX0;
    this.choiceGroupY0 = choiceGroupY0;
    this.radioButtonZ0 = radioButtonZ0;
    this.radioButtonA = radioButtonA;
    this.radioButtonB = radioButtonB;
    this.radioButtonC = radioButtonC;
    this.choiceGroupD = choiceGroupD;
    this.choiceGroupE = choiceGroupE;
    this.choiceGroupF = choiceGroupF;
    this.choiceGroupG = choiceGroupG;
    this.radioButtonH = radioButtonH;
    this.radioButtonI = radioButtonI;
    this.choiceGroupJ = choiceGroupJ;
    this.radioButtonK = radioButtonK;
    this.radioButtonL = radioButtonL;
    this.radioButtonM = radioButtonM;
    this.radioButtonN = radioButtonN;
    this.choiceGroupO = choiceGroupO;
    this.radioButtonP = radioButtonP;
    this.radioButtonQ = radioButtonQ;
    this.radioButtonR = radioButtonR;
    this.radioButtonS = radioButtonS;
    this.radioButtonT = radioButtonT;
    this.choiceGroupU = choiceGroupU;
    this.radioButtonV = radioButtonV;
    this.radioButtonW = radioButtonW;
    this.radioButtonX = radioButtonX;
    this.radioButtonY = radioButtonY;
    this.radioButtonZ = radioButtonZ;
    this.layoutSectionA = layoutSectionA;
    this.layoutSectionB = layoutSectionB;
    this.titleTextView = titleTextView;
    this.spinner = spinner;
    this.footerTextView = footerTextView;
    // Each final field must be assigned exactly once in the constructor. That is why the four
    // trailer fields, though declared below, are set here from checkBoxI, checkBoxV1, checkBoxJ
    // and checkBoxE0.
    this.movieTrailerCheckBox = checkBoxI;
    this.movieTrailerExtraCheckBox = checkBoxV1;
    this.seriesTrailerCheckBox = checkBoxJ;
    this.seriesTrailerExtraCheckBox = checkBoxE0;
  }

  /**
   * The trailer options under the names SettingCheckListener uses: the autoplay box
   * (checkboxAutoPlay...Trailer) and the optional controls box (checkbox...TrailerControls) of
   * movies and series, which show only while the trailer is enabled. Any may be null.
   */
  public final CheckBox movieTrailerCheckBox;
  public final CheckBox movieTrailerExtraCheckBox;
  public final CheckBox seriesTrailerCheckBox;
  public final CheckBox seriesTrailerExtraCheckBox;

  /**
   * Satisfies ViewBinding by exposing the root passed at construction, never a child view.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
