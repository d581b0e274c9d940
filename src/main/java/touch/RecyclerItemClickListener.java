/*
 * Watches touches on a RecyclerView. When the gesture detector reports a single tap over a row, it
 * passes that row's adapter position to the Action. It never consumes the event, so scrolling and
 * the row views still receive it.
 */
package touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.Action;

/** Hands a tap on a row to its Action with the row's position. */
public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private final Action action;
    private final GestureDetector detector;

    public RecyclerItemClickListener(Context context, Action action) {
        this.action = action;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true on the ACTION_UP
                // that ends a tap; DOWN and moves report false, so the action fires only once per
                // tap.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            action.onItemClick(recyclerView.getChildAdapterPosition(child));
        }
        return false;
    }
}
