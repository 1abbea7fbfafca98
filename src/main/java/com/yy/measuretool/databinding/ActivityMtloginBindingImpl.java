/*
 * Concrete binding for activity_mtlogin that turns the loginClickHandler variable into the login
 * view's click listener. The setter stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags, wraps the handler in a reused OnClickListenerImpl
 * and installs it on mLoginTv. The constructor marks bit 0x2 so that a first pass always runs.
 */
package com.yy.measuretool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.BR;
import com.yy.measuretool.R;
import com.yy.measuretool.activity.MTLoginActivity;

public class ActivityMtloginBindingImpl extends ActivityMtloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here; the login text still arrives in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mLoginClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMtloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root at 0 and mLoginTv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMtloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mLoginTv.setTag(null);
        setRootTag(root);
        // Starts the first pass, which leaves the login view without a listener if no handler has
        // been set by then.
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
        if (BR.loginClickHandler == variableId) {
            setLoginClickHandler((MTLoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginClickHandler(@Nullable MTLoginActivity.LoginClickHandler LoginClickHandler) {
        this.mLoginClickHandler = LoginClickHandler;
        synchronized(this) {
            // OR-ing keeps any other pending bit, and the lock keeps the update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding that are registered for BR.loginClickHandler hear of the
        // change before the rebind.
        notifyPropertyChanged(BR.loginClickHandler);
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
            // Zeroing under the lock means a handler set during this pass marks a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener loginClickHandlerOnClickAndroidViewViewOnClickListener = null;
        MTLoginActivity.LoginClickHandler loginClickHandler = mLoginClickHandler;

        // 0x3 covers the handler bit and the full-rebind bit. For example, 0x2 from the
        // constructor alone is enough to enter.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, so mLoginTv gets no click listener.
                if (loginClickHandler != null) {
                    // read loginClickHandler::onClick
                    loginClickHandlerOnClickAndroidViewViewOnClickListener = (((mLoginClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLoginClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginClickHandlerOnClickAndroidViewViewOnClickListener).setValue(loginClickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mLoginTv.setOnClickListener(loginClickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that each click is forwarded to.
         */
        private MTLoginActivity.LoginClickHandler value;
        public OnClickListenerImpl setValue(MTLoginActivity.LoginClickHandler value) {
            this.value = value;
            // A null handler gives a null listener, so the view is cleared instead of getting one
            // with nothing behind it.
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
        flag 0 (0x1L): loginClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
