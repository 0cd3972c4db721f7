/*
 * Callback for an activation-code request: onCodeActivator receives the result model, which may be
 * null, and onFailure receives a non-null message.
 */
package com.velbevel.devplayer.models.codeactivator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CodeActivatorApiResponseCallBack {
    void onCodeActivator(@Nullable ActivationCodeLoginDetailModel activationCodeLoginDetailModel);

    void onFailure(@NotNull String str);
}
