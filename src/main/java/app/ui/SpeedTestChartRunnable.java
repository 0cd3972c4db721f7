/*
 * Runnable that draws one speed-test line chart and inserts it into a layout; the int fixed at
 * construction picks download (0), upload (1) or ping (any other value). Each branch copies the
 * captured rate list, plots every rate as y against its position as x in a single untitled
 * XYSeries, and wraps that series in a new dataset. It then asks ChartFactory for a line chart
 * view using the captured renderer and the activity's base context. Finally it inserts the view as
 * the layout's first child. Adding a view means it must run on the main thread.
 */
package app.ui;

import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbevel.devplayer.activities.SpeedTestActivity;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestChartRunnable implements Runnable {
    public final int $id;
    /**
     * Raw list whose elements must all be Numbers; any other element throws ClassCastException and
     * a null element throws NullPointerException while the chart is being built.
     */
    public final List $rateList;
    public final SpeedTestActivity $activity;
    public final XYMultipleSeriesRenderer $renderer;
    public final LinearLayout $layout;

    public SpeedTestChartRunnable(ArrayList arrayList, SpeedTestActivity speedTestActivity, XYMultipleSeriesRenderer xYMultipleSeriesRenderer, LinearLayout linearLayout, int i) {
        this.$id = i;
        this.$rateList = arrayList;
        this.$activity = speedTestActivity;
        this.$renderer = xYMultipleSeriesRenderer;
        this.$layout = linearLayout;
    }

    @Override
    public final void run() {
        // Used only by the ping branch as its x counter.
        double d = 0.0d;
        int i = this.$id;
        ViewGroup viewGroup = this.$layout;
        XYMultipleSeriesRenderer xYMultipleSeriesRenderer = this.$renderer;
        // The activity is used as a ContextWrapper so that its base context, not the activity
        // itself, is given to the chart.
        ContextWrapper contextWrapper = this.$activity;
        List list = this.$rateList;
        XYSeries currentSeries;
        XYMultipleSeriesDataset multipleSeriesDataset;
        GraphicalView pingChart;
        switch (i) {
            case 0: {
                i = SpeedTestActivity.DEFAULT_CODE;
                // These checks throw if the list, activity or renderer is null; the layout is not
                // checked and would fail later at addView.
                Intrinsics.checkNotNullParameter(list, "$downloadRateList");
                Intrinsics.checkNotNullParameter(contextWrapper, "this$0");
                Intrinsics.checkNotNullParameter(xYMultipleSeriesRenderer, "$multiDownloadRenderer");
                currentSeries = new XYSeries("");
                currentSeries.setTitle("");
                int i2 = 0;
                // Iterates over a copy so the chart is built from a stable snapshot of the rates.
                for (Object element : new ArrayList(list)) {
                    Number number2 = (Number) element;
                    double doubleValue = number2.doubleValue();
                    // i3 is the next index, set before the current one is used as the x value.
                    int i3 = i2 + 1;
                    // Boxing an int never gives null and intValue cannot throw here, so x is
                    // always the element's index. Example: rates [5.0, 7.5] plot as (0, 5.0) and
                    // (1, 7.5).
                    Integer valueOf = i2;
                    double x;
                    if (valueOf != null) {
                        try {
                            x = valueOf.intValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                            x = 0.0d;
                        }
                    } else {
                        x = 0.0d;
                    }
                    currentSeries.add(x, doubleValue);
                    i2 = i3;
                }
                // A new dataset per run, so an earlier chart's data is never mixed in.
                multipleSeriesDataset = new XYMultipleSeriesDataset();
                multipleSeriesDataset.addSeries(currentSeries);
                pingChart = ChartFactory.getLineChartView(contextWrapper.getBaseContext(), multipleSeriesDataset, xYMultipleSeriesRenderer);
                Intrinsics.checkNotNullExpressionValue(pingChart, "getLineChartView(baseCon…t, multiDownloadRenderer)");
                // Index 0 puts the chart before the layout's other children. Nothing is removed
                // first, so running the same runnable twice leaves two charts.
                viewGroup.addView(pingChart, 0);
                return;
            }
            case 1: {
                i = SpeedTestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(list, "$uploadRateList");
                Intrinsics.checkNotNullParameter(contextWrapper, "this$0");
                Intrinsics.checkNotNullParameter(xYMultipleSeriesRenderer, "$multiUploadRenderer");
                currentSeries = new XYSeries("");
                currentSeries.setTitle("");
                int i4 = 0;
                // The upload branch is identical to the download branch apart from the check
                // labels; an empty list still produces and adds a chart with no points.
                for (Object element : new ArrayList(list)) {
                    Number number3 = (Number) element;
                    double doubleValue = number3.doubleValue();
                    int i5 = i4 + 1;
                    Integer valueOf2 = i4;
                    double x;
                    if (valueOf2 != null) {
                        try {
                            x = valueOf2.intValue();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            x = 0.0d;
                        }
                    } else {
                        x = 0.0d;
                    }
                    currentSeries.add(x, doubleValue);
                    i4 = i5;
                }
                multipleSeriesDataset = new XYMultipleSeriesDataset();
                multipleSeriesDataset.addSeries(currentSeries);
                pingChart = ChartFactory.getLineChartView(contextWrapper.getBaseContext(), multipleSeriesDataset, xYMultipleSeriesRenderer);
                Intrinsics.checkNotNullExpressionValue(pingChart, "getLineChartView(baseCon…set, multiUploadRenderer)");
                viewGroup.addView(pingChart, 0);
                return;
            }
            default: {
                i = SpeedTestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(list, "$pingRateList");
                Intrinsics.checkNotNullParameter(contextWrapper, "this$0");
                Intrinsics.checkNotNullParameter(xYMultipleSeriesRenderer, "$multiPingRenderer");
                XYSeries xYSeries = new XYSeries("");
                xYSeries.setTitle("");
                // The ping branch counts x in a double starting at 0.0, giving the same points:
                // [20, 30, 25] plot as (0, 20), (1, 30) and (2, 25).
                for (Object element : new ArrayList(list)) {
                    Number number4 = (Number) element;
                    xYSeries.add(d, number4.doubleValue());
                    d = 1.0d + d;
                }
                multipleSeriesDataset = new XYMultipleSeriesDataset();
                multipleSeriesDataset.addSeries(xYSeries);
                pingChart = ChartFactory.getLineChartView(contextWrapper.getBaseContext(), multipleSeriesDataset, xYMultipleSeriesRenderer);
                Intrinsics.checkNotNullExpressionValue(pingChart, "getLineChartView(\n      \u2026                        )");
                viewGroup.addView(pingChart, 0);
                return;
            }
        }
    }
}
