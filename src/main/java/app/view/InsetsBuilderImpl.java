/*
 * Starts a core builder from the given insets, lets a caller replace their system window insets,
 * and wraps the result in a new CompatInsets.
 */
package app.view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Builds insets from given ones with other system window insets (WindowInsetsCompat.Builder). */
public final class InsetsBuilderImpl {
    private final WindowInsetsCompat.Builder builder;

    public InsetsBuilderImpl(CompatInsets insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.impl);
    }

    /**
     * Returns this so calls can chain before build.
     */
    public InsetsBuilderImpl setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
        return this;
    }

    public CompatInsets build() {
        return new CompatInsets(builder.build());
    }
}
