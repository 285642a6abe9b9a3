/*
 * Touch listener with two behaviours, chosen by mode. Mode 0 shares vertical drags between a
 * BottomSheetWebView and its parent. Mode 1, or any other value, times successive finger lifts for
 * a TapDetector. Both modes return false, so the view still receives and handles every event
 * itself.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

import webview.BottomSheetWebView;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int mode;

    public ScrollTouchListener(int i, Object obj) {
        mode = i;
        target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                Object obj = target;
                int action = event.getAction();
                // The action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. Down and
                // move fall through to the canScrollVertically check below.
                if (action != 0) {
                    if (action == 1) {
                        // On up or cancel, the parent may intercept touches again, so a released
                        // gesture never leaves it blocked.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                    if (action != 2) {
                        if (action != 3) {
                            return false;
                        }
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                }
                // canScrollVertically(-1) is true while the content is not at the top, so the web
                // view keeps the drag. Once it reaches the top, the parent is allowed to
                // intercept.
                v.getParent().requestDisallowInterceptTouchEvent(((BottomSheetWebView) obj).canScrollVertically(-1));
                return false;
            default:
                TapDetector tapDetector = (TapDetector) target;
                tapDetector.getClass();
                if (event.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j = currentTimeMillis - tapDetector.lastTime;
                    // On each lift, active is reset to false if the time since the previous lift
                    // is outside 0 to 300 ms. For example, lifts at 1000 and 1200 leave active
                    // true (gap 200), but a lift at 1600 after 1200 clears it (gap 400). A clock
                    // that moved backwards gives a negative gap, which also clears it.
                    if (!(j >= 0 && j <= 300)) {
                        tapDetector.active = false;
                    }
                    tapDetector.handleTap();
                    // After handleTap runs, active is set true and lastTime is stamped, so the
                    // next lift is timed from this one.
                    tapDetector.active = true;
                    tapDetector.lastTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
