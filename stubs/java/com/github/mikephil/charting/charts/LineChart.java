// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.charts.LineChart), which no
// reachable registry serves. A plain View that keeps the data and the axis settings and draws the
// data sets as polylines between the axis minimum and maximum, the axis labels from the axes'
// value formatters and the point values from each data set's value formatter. No touch handling,
// no animation, no legend or description drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Draws the final state at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Draws the final state at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view is left blank; the library draws its no-data text in the middle
        // instead.
        if (mData == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        mXAxis.calculate(xMin, xMax);
        // Both y axes take the range of every set here; the library fits each axis only to the
        // sets that depend on it, which is the left axis by default.
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);

        float density = getResources().getDisplayMetrics().density;
        float space = 5f * density;
        float axisTextSize = 10f * density;
        float valueTextSize = 9f * density;

        // Content area: the view minus padding, y labels at the sides, x labels above or below,
        // and room above for the value of the highest point.
        float left = getPaddingLeft();
        float top = getPaddingTop() + valueTextSize + space;
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        mTextPaint.setTextSize(axisTextSize);
        if (mAxisLeft.isEnabled()) {
            left += maxLabelWidth(mAxisLeft) + space;
        }
        if (mAxisRight.isEnabled()) {
            right -= maxLabelWidth(mAxisRight) + space;
        }
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (mXAxis.isEnabled()) {
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += axisTextSize + space;
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom -= axisTextSize + space;
            }
        }
        // Keeps the point circles at the ends inside the content area.
        float maxRadius = 0f;
        for (LineDataSet set : mData.getDataSets()) {
            maxRadius = Math.max(maxRadius, set.getCircleRadius() * density);
        }
        left += maxRadius;
        right -= maxRadius;
        if (right <= left || bottom <= top) {
            return;
        }

        drawYAxis(canvas, mAxisLeft, true, left, top, right, bottom, space);
        drawYAxis(canvas, mAxisRight, false, left, top, right, bottom, space);
        drawXAxis(canvas, left, top, right, bottom, space);

        List<LineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            mPath.reset();
            for (int i = 0; i < values.size(); i++) {
                float px = toX(values.get(i).getX(), left, right);
                float py = toY(values.get(i).getY(), top, bottom);
                if (i == 0) {
                    mPath.moveTo(px, py);
                } else {
                    mPath.lineTo(px, py);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            // Every set gets this fixed width, while the library draws each set with its own line
            // width.
            mLinePaint.setStrokeWidth(1.5f * density);
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(mPath, mLinePaint);

            float radius = set.getCircleRadius() * density;
            // Value text is always black at this fixed size here; the library takes both the
            // colour and the size from each data set.
            mTextPaint.setTextSize(valueTextSize);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : values) {
                float px = toX(e.getX(), left, right);
                float py = toY(e.getY(), top, bottom);
                // Circles are drawn for every point; the library draws them only when the set's
                // circle drawing is on.
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, mLinePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mLinePaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2f, mLinePaint);
                }
                // Values are drawn for every entry; the library skips them when a set's value
                // drawing is off or the chart holds more entries than its maximum visible value
                // count.
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler);
                float halfWidth = mTextPaint.measureText(text) / 2f;
                float tx = Math.max(halfWidth, Math.min(getWidth() - halfWidth, px));
                canvas.drawText(text, tx, py - radius - space / 2f, mTextPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft, float left, float top, float right,
                           float bottom, float space) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] labels = labelValues(axis);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        if (axis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(axis.getGridColor());
            for (float value : labels) {
                float py = toY(value, top, bottom);
                canvas.drawLine(left, py, right, py, mLinePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            float px = isLeft ? left : right;
            canvas.drawLine(px, top, px, bottom, mLinePaint);
        }
        mTextPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float half = (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        for (float value : labels) {
            String text = axis.getValueFormatter().getFormattedValue(value, axis);
            canvas.drawText(text, isLeft ? left - space : right + space, toY(value, top, bottom) - half, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float left, float top, float right, float bottom, float space) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean atTop = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE;
        float[] labels = labelValues(mXAxis);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        if (mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            for (float value : labels) {
                float px = toX(value, left, right);
                canvas.drawLine(px, top, px, bottom, mLinePaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            if (atTop || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(left, top, right, top, mLinePaint);
            }
            if (!atTop) {
                canvas.drawLine(left, bottom, right, bottom, mLinePaint);
            }
        }
        mTextPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : labels) {
            String text = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
            // Labels at the ends are moved inwards so they stay inside the view.
            float halfWidth = mTextPaint.measureText(text) / 2f;
            // Every label is kept inside the view here; the library moves only the first and last
            // labels, and only when avoid-first-last-clipping is set on the x axis.
            float px = Math.max(halfWidth, Math.min(getWidth() - halfWidth, toX(value, left, right)));
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(text, px, top - space, mTextPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(text, px, bottom + space - mTextPaint.ascent(), mTextPaint);
            }
            if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(text, px, top + space - mTextPaint.ascent(), mTextPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(text, px, bottom - space, mTextPaint);
            }
        }
    }

    /** Label values spaced evenly from the axis minimum to its maximum, label count of them. */
    private static float[] labelValues(AxisBase axis) {
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = count == 1 ? min : min + i * (max - min) / (count - 1);
        }
        return values;
    }

    private float maxLabelWidth(AxisBase axis) {
        float width = 0f;
        for (float value : labelValues(axis)) {
            width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width;
    }

    private float toX(float x, float left, float right) {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        return left + (x - min) / (max - min) * (right - left);
    }

    private float toY(float y, float top, float bottom) {
        // Every set is placed by the left axis's range, even when the right axis has its own
        // custom ends; the library places each set by the axis it depends on.
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return bottom - (y - min) / (max - min) * (bottom - top);
    }
}
