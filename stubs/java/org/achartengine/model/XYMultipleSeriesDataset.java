package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: achartengine is not served by the registry; the series a chart shows, in the order
 * added.
 */
public class XYMultipleSeriesDataset {
    private final List<XYSeries> series = new ArrayList<>();

    public synchronized void addSeries(XYSeries xySeries) {
        series.add(xySeries);
    }

    public synchronized int getSeriesCount() {
        return series.size();
    }

    public synchronized XYSeries getSeriesAt(int index) {
        return series.get(index);
    }
}
