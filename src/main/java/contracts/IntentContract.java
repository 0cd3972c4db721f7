/*
 * Adapts the library's StartActivityForResult to a raw contract by forwarding both steps to one
 * shared instance.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The contract of the local media MainActivity's launcher: it starts the Intent it is given (the
 * app's system settings page, where the storage permissions are granted) and hands back the
 * ActivityResult, as ActivityResultContracts.StartActivityForResult does. Raw, because the
 * activity keeps the launcher under another input type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IntentContract extends ActivityResultContract {
    private final ActivityResultContracts.StartActivityForResult delegate = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be an Intent, or the cast throws ClassCastException; the delegate
        // launches that Intent as given.
        return this.delegate.createIntent(context, (Intent) input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Wraps the result code and the returned Intent, which may be null, into one
        // ActivityResult.
        return this.delegate.parseResult(resultCode, intent);
    }
}
