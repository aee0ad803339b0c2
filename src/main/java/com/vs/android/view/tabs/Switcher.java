/*
 * Frame layout that shows one child at a time and moves to a neighbouring child on a horizontal
 * fling, sliding the views with translate animations sized to the layout width. When the
 * grandparent is a TabHost, a move changes the host's current tab instead, using mCurrentView as
 * the index, and that branch leaves mCurrentView unchanged unless setCurrentIndex is called. The
 * animations come from onSizeChanged and the children from onFinishInflate, so both must have run
 * before a move animates.
 */
package com.vs.android.view.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class Switcher extends FrameLayout {

	/**
	 * Values stored in mPreviousMove to record the direction of the last move.
	 */
	private static final int NONE = 1;
	private static final int LEFT = 2;
	private static final int RIGHT = 3;

	// Get a reference to the included layout.
	private View[] children;

	// Current chosen view.
	private int mCurrentView = 0;

	// Movement that was commited.
	private int mPreviousMove;

	// Width of our layout.
	private int mWidth;

	// Detects fling gestures.
	private GestureDetector mGestureDetector;

	// Animation to be used for next views.
	private TranslateAnimation outLeft;
	private TranslateAnimation outRight;
	private TranslateAnimation inLeft;
	private TranslateAnimation inRight;

	private View mChild;
	private View mHistoryView;

	/** Animation takes one second. Can be customized. */
	private static final int ANIM_DURATION = 1000;

	/**
	 * Min distance for swipe. Can be customized. Set bigger values for stricter
	 * swipe detection
	 */
	private static final int MAJOR_MOVE = 60;

	public Switcher(Context context, AttributeSet set) {
		super(context, set);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

				// A fling counts as a swipe when horizontal travel exceeds MAJOR_MOVE pixels and
				// horizontal speed beats vertical speed; for example, 100px at velocityX 800 and
				// velocityY 300 qualifies, but 40px does not.
				if (Math.abs((int) (e2.getX() - e1.getX())) > MAJOR_MOVE && Math.abs(velocityX) > Math.abs(velocityY)) {

					// Fling right goes to the previous view, fling left to the next one
					if (velocityX > 0) {
						moveRight();
					} else {
						moveLeft();
					}
					return true;
				} else {
					return false;
				}
			}
		});
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		mWidth = w;

		// Initialize the animations, with width as the reference for
		// the FROM X, and TO X properties.
		inLeft = new TranslateAnimation(mWidth, 0, 0, 0);
		outLeft = new TranslateAnimation(0, -mWidth, 0, 0);
		inRight = new TranslateAnimation(-mWidth, 0, 0, 0);
		outRight = new TranslateAnimation(0, mWidth, 0, 0);

		inLeft.setDuration(ANIM_DURATION);
		outLeft.setDuration(ANIM_DURATION);
		inRight.setDuration(ANIM_DURATION);
		outRight.setDuration(ANIM_DURATION);
	}

	@Override
    protected void onFinishInflate() {
        int count = getChildCount();
        children = new View[count];
        for (int i = 0; i < count; i++) {
            children[i] = getChildAt(i);
            // Only the child at mCurrentView starts visible, and setting the index later does not
            // change visibility.
            if (i != mCurrentView) {
                children[i].setVisibility(View.GONE);
            }
        }
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mGestureDetector.onTouchEvent(event);
		// Returns true so the detector keeps receiving the rest of the gesture after ACTION_DOWN.
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Intercepts once the detector reports a handled fling, so ordinary taps still reach the
		// children.
		return mGestureDetector.onTouchEvent(event);
	}

	void moveLeft() {
		try {

			// Without a parent this throws a NullPointerException, which the catch swallows, so no
			// move happens.
			if (getParent().getParent() instanceof TabHost) {
				TabHost host = (TabHost) getParent().getParent();
				if (mCurrentView < host.getTabWidget().getTabCount() - 1) {
					host.setCurrentTab(mCurrentView + 1);
					mPreviousMove = LEFT;
				}
			} else {
				if (mCurrentView < children.length - 1) {
					// The next child is made visible before it animates in, and the current one
					// starts animating out and is hidden right away.
					children[mCurrentView + 1].setVisibility(View.VISIBLE);
					children[mCurrentView + 1].startAnimation(inLeft);
					children[mCurrentView].startAnimation(outLeft);
					children[mCurrentView].setVisibility(View.GONE);
					mCurrentView++;
					mPreviousMove = LEFT;
				}
			}
		} catch (Exception e) {
		}
	}

	void moveRight() {
		try {
			if (getParent().getParent() instanceof TabHost) {
				TabHost host = (TabHost) getParent().getParent();
				if (mCurrentView > 0) {
					host.setCurrentTab(mCurrentView - 1);
					mPreviousMove = RIGHT;
				}
			} else {
				if (mCurrentView > 0) {
					children[mCurrentView - 1].setVisibility(View.VISIBLE);
					children[mCurrentView - 1].startAnimation(inRight);
					children[mCurrentView].startAnimation(outRight);
					children[mCurrentView].setVisibility(View.GONE);
					mCurrentView--;
					mPreviousMove = RIGHT;
				}
			}
		} catch (Exception e) {
		}
	}

	public int getCurrentIndex() {
		return mCurrentView;
	}

	public void setCurrentIndex(int mCurrentIndex) {
		this.mCurrentView = mCurrentIndex;
	}

}
