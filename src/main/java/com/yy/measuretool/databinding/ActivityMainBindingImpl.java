/*
 * Concrete binding for activity_main that turns the mainClickHandler variable into click listeners
 * on four views. Setting the handler stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags, wraps the handler in one reused
 * OnClickListenerImpl and sets that listener on the three tabs and the settings text. The
 * constructor marks bit 0x2, so the first pass runs even before any handler arrives.
 */
package com.yy.measuretool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.BR;
import com.yy.measuretool.R;
import com.yy.measuretool.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is listed by id. The four clickable views still fill slots 1 to 4 of
        // the array.
        sViewsWithIds.put(R.id.mContainerFl, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mMainClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0, the four clickable views at 1 to 4 and the
        // container at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (FrameLayout) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mCompressRb.setTag(null);
        this.mFormatRb.setTag(null);
        this.mPlayRb.setTag(null);
        this.mSettingTv.setTag(null);
        setRootTag(root);
        // Starts the first pass, which installs null listeners if no handler has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. On its own it still passes the 0x3 tests in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.mainClickHandler == variableId) {
            setMainClickHandler((MainActivity.MainClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainClickHandler(@Nullable MainActivity.MainClickHandler MainClickHandler) {
        this.mMainClickHandler = MainClickHandler;
        synchronized(this) {
            // OR-ing keeps any other pending bit. The lock stops executeBindings from clearing the
            // flags in the middle of the update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that are registered for BR.mainClickHandler, before
        // the rebind runs.
        notifyPropertyChanged(BR.mainClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a change made during this pass
            // sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener mainClickHandlerOnClickAndroidViewViewOnClickListener = null;
        MainActivity.MainClickHandler mainClickHandler = mMainClickHandler;

        // 0x3 covers both the handler bit and the full-rebind bit. For example, a pass after only
        // setMainClickHandler sees 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the handler is null the listener stays null, and the views below get no
                // click listener.
                if (mainClickHandler != null) {
                    // read mainClickHandler::onClick
                    mainClickHandlerOnClickAndroidViewViewOnClickListener = (((mMainClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMainClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainClickHandlerOnClickAndroidViewViewOnClickListener).setValue(mainClickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mCompressRb.setOnClickListener(mainClickHandlerOnClickAndroidViewViewOnClickListener);
            // All four views share one listener object; MainClickHandler tells them apart by view
            // id.
            this.mFormatRb.setOnClickListener(mainClickHandlerOnClickAndroidViewViewOnClickListener);
            this.mPlayRb.setOnClickListener(mainClickHandlerOnClickAndroidViewViewOnClickListener);
            this.mSettingTv.setOnClickListener(mainClickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that each click is forwarded to.
         */
        private MainActivity.MainClickHandler value;
        public OnClickListenerImpl setValue(MainActivity.MainClickHandler value) {
            this.value = value;
            // Returning null for a null handler makes executeBindings clear the listeners instead
            // of installing one with nothing behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set before this listener is installed, because setValue returns null
            // otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
