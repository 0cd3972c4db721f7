/*
 * A one-argument Kotlin function object that updates a PersonCastInfoActivity in a way chosen by
 * the mode fixed at construction. In mode 0 it takes a TMDBCastPersonResponse, calls k_2.U on the
 * progress bar and fills the name, birthday, department, birthplace, gender, known-for, biography
 * and profile-image views from the response. In any other mode it takes a Boolean and passes it
 * with the progress bar to k_2.w0. Both paths return Unit.
 */
package app.person.ui;

import android.widget.TextView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity;
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse;
import com.google.android.material.internal.k_2;

import bindings.ActivityPersonCastInfoBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PersonInfoBinder extends Lambda implements Function1 {

    public final int mode;

    public final PersonCastInfoActivity activity;

    public PersonInfoBinder(PersonCastInfoActivity activity, int i) {
        super(1);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        PersonCastInfoActivity activity = this.activity;
        // Only mode 0 is handled separately, so every other mode value takes the Boolean branch.
        switch (i) {
            case 0:
                TMDBCastPersonResponse personResponse = (TMDBCastPersonResponse) value;
                // This call runs before the null check, so it happens even when the response is
                // null.
                k_2.U(activity.getBinding().progressBar, true);
                // A null response updates nothing further.
                if (personResponse != null) {
                    try {
                        String name = personResponse.getName();
                        // Each text view below is written only when its value is non-null and
                        // non-empty, so a missing value leaves the view's current text in place.
                        boolean nameEmpty = name == null || name.length() == 0;
                        if (!nameEmpty) {
                            TextView textView = activity.getBinding().details.nameLabel;
                            // The localized name string gets a colon added, for example "Name"
                            // becomes "Name:".
                            String label = activity.getString(R.string.name) + ":";
                            textView.setText(label);
                            TextView textView2 = activity.getBinding().appBar.titleText;
                            String nameText = "";
                            String name2 = personResponse.getName();
                            if (name2 == null) {
                                name2 = "";
                            }
                            textView2.setText(name2);
                            TextView textView3 = activity.getBinding().details.nameValue;
                            String name3 = personResponse.getName();
                            if (name3 != null) {
                                nameText = name3;
                            }
                            textView3.setText(nameText);
                        }
                        String birthday = personResponse.getBirthday();
                        boolean birthdayEmpty = birthday == null || birthday.length() == 0;
                        if (!birthdayEmpty) {
                            activity.getBinding().details.birthdayValue.setText(personResponse.getBirthday());
                        }
                        String knownForDepartment = personResponse.getKnownForDepartment();
                        boolean departmentEmpty = knownForDepartment == null || knownForDepartment.length() == 0;
                        if (!departmentEmpty) {
                            activity.getBinding().details.departmentValue.setText(personResponse.getKnownForDepartment());
                        }
                        String placeOfBirth = personResponse.getPlaceOfBirth();
                        boolean placeOfBirthEmpty = placeOfBirth == null || placeOfBirth.length() == 0;
                        if (!placeOfBirthEmpty) {
                            activity.getBinding().details.placeOfBirthValue.setText(personResponse.getPlaceOfBirth());
                        }
                        // Gender and images are passed on without checks, so the activity must
                        // handle null values for them.
                        activity.showGender(personResponse.getGender());
                        activity.showKnownFor(personResponse.getPersonImages());
                        String biography = personResponse.getBiography();
                        boolean biographyEmpty = biography == null || biography.length() == 0;
                        if (!biographyEmpty) {
                            activity.getBinding().biographyText.setText(personResponse.getBiography());
                        }
                        // The image URL is the base returned for the "w200" size with the profile
                        // path appended, and it is only built when that path is present.
                        String imageBaseUrl = app.database2.TmdbImagesRequest.imageBase("w200");
                        String profilePath = personResponse.getProfilePath();
                        boolean profilePathEmpty = profilePath == null || profilePath.length() == 0;
                        if (!profilePathEmpty) {
                            StringBuilder imageUrl = new StringBuilder(imageBaseUrl);
                            imageUrl.append(personResponse.getProfilePath());
                            activity.loadProfileImage(imageUrl.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Boolean bool = (Boolean) value;
                ActivityPersonCastInfoBinding binding = activity.getBinding();
                // A null Boolean throws here, naming the value "it", before it reaches the
                // progress bar.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                k_2.w0(binding.progressBar, bool);
                break;
        }
        return unit;
    }
}
