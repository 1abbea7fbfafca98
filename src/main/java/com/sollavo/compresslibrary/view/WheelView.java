/*
 * Builds its rows as TextViews in one vertical LinearLayout, with OFFSET blank rows at each end,
 * and fixes its own height to three rows. Item i is centred when scrollY equals i * itemHeight.
 * select scrolls there, recolours the rows and tells the listener. After a finger lifts,
 * scrollerTask polls until scrolling stops and then selects the nearest row, while a tap on a row
 * selects it directly.
 */
package com.sollavo.compresslibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel: three rows show, the centred one is selected; it snaps after a scroll and a tap
 * on a row selects that row.
 */
public class WheelView extends ScrollView {

    // Blank rows above and below the items, so the first and last item can reach the centre.
    private static final int OFFSET = 1;

    private final LinearLayout container;
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    // Runs until the scroll (and fling) stands still, then snaps to the nearest row.
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            // Picks the nearest row: with itemHeight 110 and scrollY 170, 170 / 110 = 1.55, which
            // rounds to item 2.
            select(Math.round((float) getScrollY() / itemHeight));
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // 40dp in pixels, truncated; at density 2.75 this is 110.
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setItems(List<String> list) {
        // The list is kept, not copied, and setItems never calls the listener.
        items = list;
        container.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            container.addView(createItem("", -1));
        }
        for (int i = 0; i < list.size(); i++) {
            container.addView(createItem(list.get(i), i));
        }
        for (int i = 0; i < OFFSET; i++) {
            container.addView(createItem("", -1));
        }
        selectedIndex = 0;
        scrollTo(0, 0);
        refreshItems();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    private TextView createItem(String text, int index) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setText(text);
        // Blank rows get index -1 and no click listener.
        if (index >= 0) {
            tv.setOnClickListener(v -> select(index));
        }
        return tv;
    }

    private void select(int index) {
        selectedIndex = index;
        // Item index is child index + OFFSET, so a three-row window starting at index * itemHeight
        // puts that child in the middle row.
        smoothScrollTo(0, index * itemHeight);
        refreshItems();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(index, items.get(index));
        }
    }

    private void refreshItems() {
        // Children are shifted by the top blank rows; only the selected item is drawn black.
        for (int i = 0; i < items.size(); i++) {
            ((TextView) container.getChildAt(i + OFFSET)).setTextColor(i == selectedIndex ? Color.BLACK : Color.GRAY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to itemHeight * 3 whatever the parent asks, while width is measured as
        // usual.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            // Drops any check already queued so only one poll chain runs. Taking lastScrollY now
            // lets a fling still in motion keep the task polling.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    public interface OnWheelViewListener {
        void onSelected(int position, String item);
    }
}
