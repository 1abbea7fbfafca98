/*
 * Builds the picture-compression binding by mapping the view tree once into a nine-slot array,
 * with slot 0 as the root and slots 1 to 8 as the ids listed in sViewsWithIds, then casting each
 * slot to its field. The layout binds no data, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears without changing any view.
 */
package com.sollavo.compresslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavo.compresslibrary.R;
import com.yy.base.view.CommonTitleBgView;

public class ActivityCompressPictureBindingImpl extends ActivityCompressPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array mapBindings returns; these ids fill slots 1 to
        // 8, hence the count of 9 passed below.
        sViewsWithIds.put(R.id.mContentIv, 1);
        sViewsWithIds.put(R.id.mRv, 2);
        sViewsWithIds.put(R.id.mRg, 3);
        sViewsWithIds.put(R.id.m10Rb, 4);
        sViewsWithIds.put(R.id.m30Rb, 5);
        sViewsWithIds.put(R.id.m50Rb, 6);
        sViewsWithIds.put(R.id.m70Rb, 7);
        sViewsWithIds.put(R.id.mStartCompressTv, 8);
    }
    // views
    @NonNull
    private final CommonTitleBgView mboundView0;

    public ActivityCompressPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompressPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: m10Rb is slot 4 yet the first view argument, so
        // any change to a slot number must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (ImageView) bindings[1]
            , (RadioGroup) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (CommonTitleBgView) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the root so it can be found
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
