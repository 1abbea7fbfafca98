/*
 * Typed handle for the activity_preview_reuslt layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_preview_reuslt, and the generated subclass those
 * helpers create fills the three final view fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * explicit-component forms are needed only to supply another component.
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.sollavo.compresslibrary.R;

/**
 * Handle on the views of activity_preview_reuslt: the player for a video, the image for a picture, and the save button.
 */
public abstract class ActivityPreviewReusltBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd mJzVd;

  @NonNull
  public final ImageView mResultIv;

  @NonNull
  public final TextView mSaveTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view fields are set once here and never
   * reassigned.
   */
  protected ActivityPreviewReusltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd mJzVd, ImageView mResultIv, TextView mSaveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mJzVd = mJzVd;
    this.mResultIv = mResultIv;
    this.mSaveTv = mSaveTv;
  }

  @NonNull
  public static ActivityPreviewReusltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewReusltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewReusltBinding>inflateInternal(inflater, R.layout.activity_preview_reuslt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewReusltBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewReusltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewReusltBinding>inflateInternal(inflater, R.layout.activity_preview_reuslt, null, false, component);
  }

  public static ActivityPreviewReusltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewReusltBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, and the layout id tells the
    // mapper which binding class to create.
    return (ActivityPreviewReusltBinding)bind(component, view, R.layout.activity_preview_reuslt);
  }
}
