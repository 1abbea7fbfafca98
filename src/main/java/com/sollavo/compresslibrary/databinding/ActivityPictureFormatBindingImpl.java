/*
 * Builds the picture-format binding by mapping the view tree once into a four-slot array and
 * casting each slot to its field. No variables or observable fields are bound, so the only state
 * is a dirty flag that invalidateAll raises and executeBindings clears without touching any view.
 */
package com.sollavo.compresslibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollavo.compresslibrary.R;
import com.yy.base.view.CommonTitleBgView;

public class ActivityPictureFormatBindingImpl extends ActivityPictureFormatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so these ids take slots 1 to 3 and mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.mContentIv, 1);
        sViewsWithIds.put(R.id.mFormatTv, 2);
        sViewsWithIds.put(R.id.mStartFormatTv, 3);
    }
    // views
    @NonNull
    private final CommonTitleBgView mboundView0;

    public ActivityPictureFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPictureFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above: mFormatTv sits in slot 2 and is read as
        // bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CommonTitleBgView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a rebind as pending; hasPendingBindings reports true until
                // executeBindings writes 0.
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
        // Ignores the id and value and reports success.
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
