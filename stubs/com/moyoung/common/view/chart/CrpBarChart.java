// Stand-in for the maker's bar chart (com.moyoung.common.view.chart, not served): one bar a value
// over its x-axis labels, the marker's text over each bar, a line at the top of the value range.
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

public class CrpBarChart extends View {
    private final Paint paint = new Paint();
    private int count = 1, axisColor, textColor, lineColor;
    private int[] colors = {0};
    private float max = 1, axisWidth, barWidth;
    private List<Float> data = new ArrayList<>();
    private Last7DayAxisValueFormatter formatter;
    private TempMarkerView marker;

    public CrpBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(28);
    }

    public void setup(int count) { this.count = count; }

    public void setMaxValue(float max) { this.max = max; invalidate(); }

    public void setXAxisLineColor(int colorRes) { axisColor = getContext().getColor(colorRes); }

    public void setXAxisLineWidth(float width) { axisWidth = width; }

    public void setXAxisTextColor(int colorRes) { textColor = getContext().getColor(colorRes); }

    public void setXLineColor(int colorRes) { lineColor = getContext().getColor(colorRes); }

    public void setXAxisValueFormatter(Last7DayAxisValueFormatter formatter) { this.formatter = formatter; }

    public void setMarkerView(TempMarkerView marker) { this.marker = marker; }

    public void setData(boolean animate, int[] colors, int highlightColor, float barWidth, List<Float> data) {
        this.colors = colors;
        this.barWidth = barWidth;
        this.data = data;
        invalidate();
    }

    public List<Float> getData() { return data; }

    public String getXLabel(int index) { return formatter == null ? "" : formatter.getFormattedValue(index); }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) count, base = getHeight() - 40;
        paint.setColor(lineColor);
        canvas.drawLine(0, 40, getWidth(), 40, paint);
        for (int i = 0; i < count && i < data.size(); i++) {
            float x = slot * (i + .5f), half = slot * barWidth / 2;
            float top = base - (base - 40) * Math.min(data.get(i), max) / max;
            paint.setColor(colors[i % colors.length]);
            canvas.drawRect(x - half, top, x + half, base, paint);
            paint.setColor(textColor);
            canvas.drawText(getXLabel(i), x, getHeight() - 8, paint);
            if (marker != null) canvas.drawText(marker.getText(i), x, top - 8, paint);
        }
        paint.setColor(axisColor);
        canvas.drawRect(0, base, getWidth(), base + axisWidth, paint);
    }
}
