// Stand-in for the maker's bar chart (com.moyoung.common.view.chart, not served): a bar a value over
// its x-axis labels, the marker's text over each bar, a line at the top of the value range.
package com.moyoung.common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.moyoung.common.view.chart.formatter.Last7DayAxisValueFormatter;
import com.moyoung.common.view.chart.marker.TempMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each value as a bar in an equal slot, barWidth of the slot wide. Bars are scaled so that
 * max reaches the line at y = 40, and values above max are cut off there. setup needs a nonzero
 * count, and the formatter and marker must be set before onDraw, which writes their text under and
 * over each bar.
 */
public class CrpBarChart extends View {
    private final Paint paint = new Paint();
    private int count, axisColor, textColor, lineColor, barColor;
    private float max, axisWidth, barWidth;
    private List<Float> data = new ArrayList<>();
    private Last7DayAxisValueFormatter formatter;
    private TempMarkerView marker;

    public CrpBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(28);
    }

    public void setup(int count) { this.count = count; }

    public void setMaxValue(float max) { this.max = max; }

    public void setXAxisLineColor(int colorRes) { axisColor = getContext().getColor(colorRes); }

    public void setXAxisLineWidth(float width) { axisWidth = width; }

    public void setXAxisTextColor(int colorRes) { textColor = getContext().getColor(colorRes); }

    public void setXLineColor(int colorRes) { lineColor = getContext().getColor(colorRes); }

    public void setXAxisValueFormatter(Last7DayAxisValueFormatter formatter) { this.formatter = formatter; }

    public void setMarkerView(TempMarkerView marker) { this.marker = marker; }

    public void setData(boolean animate, int[] colors, int highlightColor, float barWidth, List<Float> data) {
        barColor = colors[0];
        this.barWidth = barWidth;
        this.data = data;
        invalidate();
    }

    public List<Float> getData() { return data; }

    public String getXLabel(int index) { return formatter.getFormattedValue(index); }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) count, base = getHeight() - 40;
        paint.setColor(lineColor);
        canvas.drawLine(0, 40, getWidth(), 40, paint);
        for (int i = 0; i < data.size(); i++) {
            float x = slot * (i + .5f), top = base - (base - 40) * Math.min(data.get(i), max) / max;
            paint.setColor(barColor);
            canvas.drawRect(x - slot * barWidth / 2, top, x + slot * barWidth / 2, base, paint);
            paint.setColor(textColor);
            canvas.drawText(getXLabel(i), x, getHeight() - 8, paint);
            canvas.drawText(marker.getText(i), x, top - 8, paint);
        }
        paint.setColor(axisColor);
        canvas.drawRect(0, base, getWidth(), base + axisWidth, paint);
    }
}
