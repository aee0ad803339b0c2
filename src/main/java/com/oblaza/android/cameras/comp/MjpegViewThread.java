/*
 * Runs the render loop for an MjpegView by reading its fields directly: mRun, surfaceDone,
 * displayMode, the display size and the stream mIn. The loop keeps going while mRun is true and
 * draws only once surfaceDone is set. It closes the stream after the loop ends. setSurfaceSize and
 * each frame draw hold the SurfaceHolder lock, so a size change cannot land in the middle of a
 * frame.
 */
package com.oblaza.android.cameras.comp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.oblaza.android.library.util.ControlDebug;

import java.io.IOException;

/**
 * Thread that (1) spawns off, reads a stream of MJPEG data frames,
 * (2) decodes to bitmap, and (3) echoes
 * bitmap to a SurfaceHolder for fast rendering to the screen.
 */
class MjpegViewThread extends Thread {
    private final MjpegView mjpegView;

    private final SurfaceHolder mSurfaceHolder;

    MjpegViewThread(MjpegView mjpegView, SurfaceHolder surfaceHolder) {
        this.mjpegView = mjpegView;
        mSurfaceHolder = surfaceHolder;
    }

    /**
     * Mode 1 centres the bitmap at its own size, mode 4 fits it while keeping the aspect ratio,
     * and mode 8 fills the display. For example, in mode 4 a 640x480 bitmap on a 1000x500 display
     * becomes 666x500 at x=167, giving Rect(167,0,833,500). Any other mode returns null, and the
     * frame is then only cleared to black.
     */
    private Rect destRect(int bmw, int bmh) {
        if (1 == mjpegView.displayMode) {/* Keep the original size. */
            int tempx = (mjpegView.displayWidth / 2) - (bmw / 2);
            int tempy = (mjpegView.displayHeight / 2) - (bmh / 2);
            return new Rect(tempx, tempy, bmw + tempx, bmh + tempy);
        } else if (4 == mjpegView.displayMode) {/* Keep the ratio and maximize. */
            float bmasp = (float) bmw / (float) bmh;
            bmw = mjpegView.displayWidth;
            bmh = (int) (mjpegView.displayWidth / bmasp);
            if (bmh > mjpegView.displayHeight) {
                bmh = mjpegView.displayHeight;
                bmw = (int) (mjpegView.displayHeight * bmasp);
            }
            int tempx = (mjpegView.displayWidth / 2) - (bmw / 2);
            int tempy = (mjpegView.displayHeight / 2) - (bmh / 2);
            return new Rect(tempx, tempy, bmw + tempx, bmh + tempy);
        } else if (8 == mjpegView.displayMode) {/* Stretch mode. */
            return new Rect(0, 0, mjpegView.displayWidth, mjpegView.displayHeight);
        }
        return (null);
    }

    void setSurfaceSize(int width, int height) {
        synchronized (mSurfaceHolder) {
            mjpegView.displayWidth = width;
            mjpegView.displayHeight = height;
        }
    }

    @Override
    public void run() {
        Bitmap bitmap;
        Paint p = new Paint();
        Canvas c = null;
        while (mjpegView.mRun) {
            if (mjpegView.surfaceDone) {
                try {
                    c = mSurfaceHolder.lockCanvas();
                    synchronized (mSurfaceHolder) {
                        try {
                            // An IOException while reading or drawing is printed and the loop goes
                            // on, and the canvas is still posted.
                            bitmap = mjpegView.mIn.readMjpegFrame();
                            Rect destRect = destRect(bitmap.getWidth(), bitmap.getHeight());
                            c.drawColor(Color.BLACK);
                            if (null != destRect) {
                                c.drawBitmap(bitmap, null, destRect, p);
                            }
                        } catch (IOException e) {
                            ControlDebug.print(e);
                        }
                    }
                } finally {
                    // Posting in finally releases the locked canvas even if drawing throws.
                    if (c != null) {
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }
            }
        }
        try {
            // The stream is closed once, after mRun turns false.
            mjpegView.mIn.close();
        } catch (IOException e) {
            ControlDebug.print(e);
        }
    }
}
