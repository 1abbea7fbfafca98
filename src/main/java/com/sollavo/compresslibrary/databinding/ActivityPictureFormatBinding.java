/*
 * Holds final references to the three views of the picture-format layout: an image view and two
 * text views. Inflate overloads build activity_picture_format and return the binding, bind
 * attaches to a view already built from it, and overloads lacking a component argument supply
 * DataBindingUtil's default one.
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

import com.sollavo.compresslibrary.R;

public abstract class ActivityPictureFormatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mContentIv;

  @NonNull
  public final TextView mFormatTv;

  @NonNull
  public final TextView mStartFormatTv;

  /**
   * The subclass looks up the views and passes them in field-name order: mContentIv, mFormatTv,
   * mStartFormatTv.
   */
  protected ActivityPictureFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mContentIv, TextView mFormatTv, TextView mStartFormatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentIv = mContentIv;
    this.mFormatTv = mFormatTv;
    this.mStartFormatTv = mStartFormatTv;
  }

  @NonNull
  public static ActivityPictureFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; attachToRoot true also adds
    // the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureFormatBinding>inflateInternal(inflater, R.layout.activity_picture_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree without a parent, so it is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ActivityPictureFormatBinding>inflateInternal(inflater, R.layout.activity_picture_format, null, false, component);
  }

  public static ActivityPictureFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureFormatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureFormatBinding)bind(component, view, R.layout.activity_picture_format);
  }
}
