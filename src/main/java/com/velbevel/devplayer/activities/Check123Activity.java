/*
 * Displays a fixed message, decoded at runtime from a Base64 constant as UTF-8 text, together with
 * a fixed store address in the layout's two text views. The screen does no data loading and uses
 * no view model.
 */
package com.velbevel.devplayer.activities;

import android.util.Base64;

import app.ui.binding.Check123Binding;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.ui.BaseBindingActivity;
import app.ui.Check123BindingInflater;
import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class Check123Activity extends BaseBindingActivity {

    public Check123Activity() {
        super(Check123BindingInflater.INSTANCE);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        Check123Binding binding = (Check123Binding) getBinding();

        String decoded;
        try {
            String encoded = "VGhpcyBhcHAgaXMgbm90IG9yaWduYWwgQXBwbGljYXRpb24=";
            // Flag 0 is Base64.DEFAULT. If decoding fails, the exception is printed and the text
            // view is set to an empty string.
            byte[] dataReceive = Base64.decode(encoded, 0);
            j_2.u(dataReceive, "dataReceive");
            Charset utf8 = StandardCharsets.UTF_8;
            j_2.u(utf8, "UTF_8");
            decoded = new String(dataReceive, utf8);
        } catch (Exception e) {
            e.printStackTrace();
            decoded = "";
        }

        binding.decodedText.setText(decoded);
        // The address is set as plain text; nothing here makes it clickable.
        binding.playStoreLink.setText("https://play.google.com/store/apps/details?id=com.velbevel.cineplay&hl=en");
    }
}
