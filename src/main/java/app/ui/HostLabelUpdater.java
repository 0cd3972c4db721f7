/*
 * Writes the chosen test host's location and its distance in kilometres into the speed-test
 * screen's hostLocation label when run.
 */
package app.ui;

import com.velbevel.devplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ui.binding.SpeedTestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HostLabelUpdater implements Runnable {
    public final SpeedTestActivity activity;
    public final List hosts;
    public final double distance;

    public HostLabelUpdater(SpeedTestActivity activity, List hosts, double distance) {
        this.activity = activity;
        this.hosts = hosts;
        this.distance = distance;
    }

    @Override
    public final void run() {
        int i = SpeedTestActivity.REQUEST_ID;
        BaseBindingActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SpeedTestBinding binding = (SpeedTestBinding) this$0.getBinding();
        // Holds the host's location and the formatted distance; a host list shorter than three
        // entries throws IndexOutOfBoundsException while it is filled.
        Object[] args = new Object[2];
        // Entry 2 of the host's list is its location.
        args[0] = this.hosts.get(2);
        // Distance is divided by 1000 and shown with at most two decimals, so 12345.6 becomes
        // "12.35"; "#.##" drops trailing zeros, so 3000 becomes "3".
        args[1] = new DecimalFormat("#.##").format(this.distance / 1000);
        String string = String.format("Host Location: %s [Distance: %s km]", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
        binding.hostLocation.setText(string);
    }
}
