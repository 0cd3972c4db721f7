package com.velbevel.devplayer.models.codeactivator;

/**
 * The login details that a code-activation request answers with (CodeActivatorApiResponseCallBack
 * .onCodeActivator; null when the code gave none). Nothing in the app reads its fields yet.
 */
public class ActivationCodeLoginDetailModel {
}
