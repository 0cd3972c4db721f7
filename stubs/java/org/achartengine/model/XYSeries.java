package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: achartengine is not served by the registry; a titled series of (x, y) points, in the
 * order added.
 */
public class XYSeries {
    private String title;
    private final List<double[]> points = new ArrayList<>();

    public XYSeries(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public synchronized void add(double x, double y) {
        points.add(new double[] {x, y});
    }

    public synchronized int getItemCount() {
        return points.size();
    }

    public synchronized double getX(int index) {
        return points.get(index)[0];
    }

    public synchronized double getY(int index) {
        return points.get(index)[1];
    }
}
