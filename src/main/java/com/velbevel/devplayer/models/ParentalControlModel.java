/*
 * Holds one parental-control record with plain getters and setters and no logic of their own: a
 * category id, name and type, a user id, a password, and a security question with its answer. Only
 * userID carries Gson's @Expose and @SerializedName, so it maps to the JSON key userid. The other
 * fields use their own names under default Gson, and a Gson built to require @Expose skips them.
 */
package com.velbevel.devplayer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ha.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParentalControlModel {
    @Nullable
    private String categoryId;
    @Nullable
    private String categoryName;
    @Expose
    @SerializedName("userid")
    @NotNull
    private String userID = "";
    /**
     * Begins as an empty string but, unlike userID, may later be set to null through setPassword.
     */
    @Nullable
    private String password = "";
    @Nullable
    private String categoryType;
    @Nullable
    private String securityQuestion;
    @Nullable
    private String securityAnswer;

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final String getCategoryType() {
        return this.categoryType;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getSecurityAnswer() {
        return this.securityAnswer;
    }

    @Nullable
    public final String getSecurityQuestion() {
        return this.securityQuestion;
    }

    @NotNull
    public final String getUserID() {
        return this.userID;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCategoryType(@Nullable String categoryType) {
        this.categoryType = categoryType;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    public final void setSecurityAnswer(@Nullable String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public final void setSecurityQuestion(@Nullable String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public final void setUserID(@NotNull String userID) {
        j_2.v(userID, "<set-?>");
        this.userID = userID;
    }
}
