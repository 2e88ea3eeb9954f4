// Stand-in for com.chibde.visualizer.LineVisualizer (no registry here serves it): a View that
// captures the waveform of an audio session with android.media.audiofx.Visualizer and draws it
// as a line in the colour given.
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public class LineVisualizer extends View {
    private static final int CAPTURE_SIZE = 256;
    private final Paint paint = new Paint();
    private Visualizer visualizer;
    private byte[] waveform;

    public LineVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2f);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setPlayer(int audioSessionId) {
        release();
        visualizer = new Visualizer(audioSessionId);
        visualizer.setCaptureSize(CAPTURE_SIZE);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                waveform = bytes;
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveform == null || waveform.length < 2) return;
        // samples are unsigned 8-bit, 128 being silence: each segment joins two of them
        float dx = getWidth() / (float) (waveform.length - 1), mid = getHeight() / 2f;
        for (int i = 0; i < waveform.length - 1; i++) {
            canvas.drawLine(i * dx, mid - (byte) (waveform[i] + 128) * mid / 128,
                    (i + 1) * dx, mid - (byte) (waveform[i + 1] + 128) * mid / 128, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    private void release() {
        if (visualizer != null) visualizer.release();
        visualizer = null;
    }
}
