package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Stand-in: achartengine is not served by the registry; makes chart views.
 */
public final class ChartFactory {
    private ChartFactory() {
    }

    /** A line chart of the dataset's series; every series must have a title. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        // Unlike achartengine, this stub does not check the renderer's series count against the
        // dataset's.
        if (dataset == null || renderer == null) {
            throw new IllegalArgumentException("Dataset and renderer should be not null");
        }
        for (int i = 0; i < dataset.getSeriesCount(); i++) {
            if (dataset.getSeriesAt(i).getTitle() == null) {
                throw new IllegalArgumentException("Dataset series should have titles");
            }
        }
        return new GraphicalView(context, dataset, renderer);
    }
}
