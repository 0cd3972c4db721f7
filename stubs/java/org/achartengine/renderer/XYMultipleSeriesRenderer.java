package org.achartengine.renderer;

/**
 * Stand-in: achartengine is not served by the registry; how a chart of several series is drawn.
 * The app sets nothing on it that the stand-in chart reads, so it holds no settings.
 */
public class XYMultipleSeriesRenderer {
}
