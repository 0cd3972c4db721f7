/*
 * One class with two roles, chosen by constructor. With a context and a listener it is a gesture
 * detector through its parent. With the one-argument constructor it has no detector and holds an
 * emoji config helper instead, which x uses to build a FontRequest for a provider package.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

/**
 * Two uses: the players' gesture detector (built with a context and a gesture listener), and the
 * emoji font lookup (built with null), whose b is the platform helper that lists the font
 * providers and reads their signatures.
 */
public final class u0_2 extends GestureDetectorWrapper {
    public final Object b;

    public u0_2(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
        this.b = null;
    }

    public u0_2(Object ignored) {
        super();
        // The API 28 helper is used from that level on and the older helper below it. Both are
        // stored as Object and cast back in x.
        this.b = Build.VERSION.SDK_INT >= 28
                ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
    }

    /**
     * The font request for an emoji font provider (emoji2's DefaultEmojiCompatConfigFactory):
     * its authority and package, the query "emojicompat-emoji-font", and the provider package's
     * signing certificates as the one accepted set.
     */
    public final androidx.core.provider.FontRequest x(android.content.pm.ProviderInfo providerInfo,
            android.content.pm.PackageManager packageManager)
            throws android.content.pm.PackageManager.NameNotFoundException {
        // x only works on an instance built with the one-argument constructor. On the other kind,
        // b is null and this call throws NullPointerException.
        android.content.pm.Signature[] signatures =
                ((DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) this.b)
                        .getSigningSignatures(packageManager, providerInfo.packageName);
        java.util.List<byte[]> certificates = new java.util.ArrayList<>();
        // Each signature becomes its raw bytes, and all of them go into one inner list, so they
        // form a single certificate set rather than alternatives.
        for (android.content.pm.Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        return new androidx.core.provider.FontRequest(providerInfo.authority, providerInfo.packageName,
                "emojicompat-emoji-font", java.util.Collections.singletonList(certificates));
    }
}
