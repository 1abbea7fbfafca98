/*
 * Gives typed access to the two image views of fragment_format_conver. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that same layout id. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent(), while the deprecated forms
 * take the component directly. Subclasses hand the views in through the protected constructor,
 * which keeps them in the final fields.
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollavo.compresslibrary.R;

/**
 * Handle on the two entries of fragment_format_conver.
 */
public abstract class FragmentFormatConverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mPicFormatIv;

  @NonNull
  public final ImageView mVideoFormatIv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentFormatConverBindingImpl passes 0.
   */
  protected FragmentFormatConverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mPicFormatIv, ImageView mVideoFormatIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPicFormatIv = mPicFormatIv;
    this.mVideoFormatIv = mVideoFormatIv;
  }

  @NonNull
  public static FragmentFormatConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormatConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormatConverBinding>inflateInternal(inflater, R.layout.fragment_format_conver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormatConverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormatConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root comes back detached, the same as with
    // the one-argument inflate.
    return ViewDataBinding.<FragmentFormatConverBinding>inflateInternal(inflater, R.layout.fragment_format_conver, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_format_conver, using the default component.
   */
  public static FragmentFormatConverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormatConverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormatConverBinding)bind(component, view, R.layout.fragment_format_conver);
  }
}
