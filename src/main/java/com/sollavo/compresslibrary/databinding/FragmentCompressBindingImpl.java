/*
 * Connects the compress screen's three text entries to one click handler. setClickHandler stores
 * the handler, raises flag 0x1 and asks for a rebind, and invalidateAll sets flag 0x2.
 * executeBindings later takes and clears the flags under the object's lock and, if either flag is
 * set, gives all three views the same listener. That listener is one reused OnClickListenerImpl,
 * which forwards each click with the tapped view to the handler, so the handler tells the entries
 * apart by that view. With no handler, the entries get a null listener.
 */
package com.sollavo.compresslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollavo.compresslibrary.BR;
import com.sollavo.compresslibrary.fragment.CompressFragment;

public class FragmentCompressBindingImpl extends FragmentCompressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three entries carry binding expressions, so they are found by their binding_N tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the root layout and slots 1 to 3 hold the tagged entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot number is not field order: slot 2 becomes mBigPicTv, slot 1 becomes mBigVideoTv and
        // slot 3 becomes mShotTv. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mBigPicTv.setTag(null);
        this.mBigVideoTv.setTag(null);
        this.mShotTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone already means rebind everything,
                // which covers any pending 0x1.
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
        // Only the clickHandler id is accepted; any other id returns false and its value is
        // dropped. A value of the wrong type throws ClassCastException here.
        if (BR.clickHandler == variableId) {
            setClickHandler((CompressFragment.CompressClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable CompressFragment.CompressClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a handler set while this pass runs raises a
        // fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompressFragment.CompressClickHandler clickHandler = mClickHandler;
        View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 matches either flag, a new handler or a full rebind. For example, right after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is not zero, so the listeners are set even
        // before any handler exists.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the listener stays null, so the calls below remove any
                // earlier listener from the entries.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.mBigPicTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.mBigVideoTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.mShotTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CompressFragment.CompressClickHandler value;
        /**
         * Returns null for a null handler, so no listener is attached that would throw on click;
         * executeBindings only ever passes a non-null handler.
         */
        public OnClickListenerImpl setValue(CompressFragment.CompressClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
