/*
 * Builds the video-compression binding by mapping the view tree once into an eight-slot array,
 * with slot 0 as the CommonTitleBgView root and slots 1 to 7 as the ids in sViewsWithIds, then
 * casting each slot into the matching constructor argument. Nothing in the layout is data-bound,
 * so the only state is a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.sollavo.compresslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.sollavo.compresslibrary.R;
import com.yy.base.view.CommonTitleBgView;

public class ActivityCompressVideoBindingImpl extends ActivityCompressVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mJzVd, 1);
        sViewsWithIds.put(R.id.mRv, 2);
        sViewsWithIds.put(R.id.mRg, 3);
        sViewsWithIds.put(R.id.mHightRb, 4);
        sViewsWithIds.put(R.id.mMiddleRb, 5);
        sViewsWithIds.put(R.id.mLowRb, 6);
        sViewsWithIds.put(R.id.mStartCompressTv, 7);
    }
    // views
    @NonNull
    private final CommonTitleBgView mboundView0;

    public ActivityCompressVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompressVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, not slot order: mLowRb is slot 6 but the third view
        // argument, so bindings[6] must stay third or the wrong radio button lands in mLowRb.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (JzvdStd) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (CommonTitleBgView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does here; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
