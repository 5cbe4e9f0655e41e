/*
 * Makes clickable spans in a TextView respond only to a quick tap by timing the gap between press
 * and release. One shared instance stores the press time, so every widget that uses it shares that
 * single timestamp. Touches outside a span, move events and any thrown exception fall through to
 * the standard link handling.
 */
package com.sybelio.dub.detail;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {
    private static final long CLICK_DELAY = 500L;
    private static LinkMovementClickMethod sInstance;
    private long lastClickTime;

    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP ||
                    action == MotionEvent.ACTION_DOWN) {
                // Touch coordinates are converted to text layout coordinates; for example, a touch
                // at x 120 in a view with 20 px of left padding and a horizontal scroll of 30 maps
                // to 130.
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // Querying the empty range at off returns the spans that cover that character;
                // only the first one is used.
                ClickableSpan[] link = buffer.getSpans(off, off,
                        ClickableSpan.class);

                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Only a quick press and release counts as a click; long presses are ignored
                        if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                            link[0].onClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                        // With a press recorded at 1000 ms, a release at 1300 ms fires the span
                        // because 300 is under 500, while a release at 1600 ms does not.
                        lastClickTime = System.currentTimeMillis();
                    }

                    // Returning true consumes the event, so the base class does not also handle a
                    // touch on a span.
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }
        }catch (Exception e ){
            e.printStackTrace();

        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
