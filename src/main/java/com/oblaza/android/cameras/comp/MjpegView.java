package com.oblaza.android.cameras.comp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows an MJPEG stream; a MjpegViewThread reads the frames and draws them on the surface.
 */
public class MjpegView extends SurfaceView implements SurfaceHolder.Callback {
    MjpegInputStream mIn;
    volatile boolean mRun;
    volatile boolean surfaceDone;
    int displayMode;
    int displayWidth;
    int displayHeight;
    private MjpegViewThread thread;

    public MjpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Stops the stream shown before, then starts drawing the frames of source.
     */
    public void setSource(MjpegInputStream source) {
        stopPlayback();
        mIn = source;
        mRun = true;
        thread = new MjpegViewThread(this, getHolder());
        thread.start();
    }

    /**
     * 1 keeps the frame size, 4 fits the frame keeping its ratio, 8 stretches it.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Waits until the drawing thread ends after its current frame and closes its stream.
     */
    public void stopPlayback() {
        mRun = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceDone = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceDone = false;
        stopPlayback();
    }
}
