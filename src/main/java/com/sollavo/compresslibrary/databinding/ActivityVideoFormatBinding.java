/*
 * Typed handle for activity_video_format: two TextViews and a JzvdStd player held as final fields.
 * The inflate and bind overloads all reach ViewDataBinding helpers with
 * R.layout.activity_video_format. The generated subclass those helpers return sets the fields
 * through the protected constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.sollavo.compresslibrary.R;

/**
 * Handle on the views of activity_video_format.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {
  @NonNull
  public final TextView mFormatTv;

  @NonNull
  public final JzvdStd mJzVd;

  @NonNull
  public final TextView mStartFormatTv;

  /**
   * The order here is mFormatTv, mJzVd, mStartFormatTv, which differs from the subclass slots (1
   * is mJzVd, 2 is mFormatTv), so the subclass reorders its casts to match.
   */
  protected ActivityVideoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mFormatTv, JzvdStd mJzVd, TextView mStartFormatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFormatTv = mFormatTv;
    this.mJzVd = mJzVd;
    this.mStartFormatTv = mStartFormatTv;
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form taking an explicit component, which the three-argument overload above
    // forwards to.
    return ViewDataBinding.<ActivityVideoFormatBinding>inflateInternal(inflater, R.layout.activity_video_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the new root view belongs to no container.
    return ViewDataBinding.<ActivityVideoFormatBinding>inflateInternal(inflater, R.layout.activity_video_format, null, false, component);
  }

  public static ActivityVideoFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick this layout's binding class for an already inflated view.
    return (ActivityVideoFormatBinding)bind(component, view, R.layout.activity_video_format);
  }
}
