/*
 * Concrete binding for fragment_setting that routes taps on its four entries to a
 * SettingFragment.SettingClickHandler. setClickHandler stores the handler, raises flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, when
 * either bit is set, gives all four views the same listener, or null if there is no handler. One
 * OnClickListenerImpl is kept and repointed at each new handler, so later rebinds create no new
 * listener.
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
import com.yy.measuretool.fragment.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used here. The five slots are the root at 0, then feedback, user
        // agreement, user private and logout at 1 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the base constructor's order: feedback (1), logout (4), user
        // agreement (2), user private (3).
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the four entries once mapping has found them.
        this.mFeedbackTv.setTag(null);
        this.mUserAgreementTv.setTag(null);
        this.mUserPrivateTv.setTag(null);
        this.mLogoutTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the flag tied to no variable, so a full rebind passes the 0x3 mask
                // and resets every listener even when no handler was ever set.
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
        // Only BR.clickHandler is accepted; any other id leaves the binding alone and reports
        // false.
        if (BR.clickHandler == variableId) {
            setClickHandler((SettingFragment.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable SettingFragment.SettingClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. It is set under the lock because
            // executeBindings reads and clears the word there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;
        SettingFragment.SettingClickHandler clickHandler = mClickHandler;

        // Example: after setClickHandler(h) the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is pointed at h. With no handler the listener stays null and the views below
        // lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // The cached listener is created on first use and reused afterwards. setValue
                // returns it only for a non-null handler.
                if (clickHandler != null) {
                    // read clickHandler::OnClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mFeedbackTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.mUserAgreementTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.mUserPrivateTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.mLogoutTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * This field is only ever set to a non-null handler here, so onClick never meets a null
         * value while the listener is attached.
         */
        private SettingFragment.SettingClickHandler value;
        public OnClickListenerImpl setValue(SettingFragment.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.OnClick(arg0);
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
