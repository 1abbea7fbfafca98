/*
 * Typed handle for activity_screen_shots, holding the content image, the list and the button. All
 * inflate and bind overloads lead to ViewDataBinding helpers called with
 * R.layout.activity_screen_shots. The generated subclass they create sets the final fields through
 * the protected constructor, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.sollavo.compresslibrary.R;

/**
 * Handle on the views of activity_screen_shots. mStartCompressTv is the delete button.
 */
public abstract class ActivityScreenShotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mContentIv;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mStartCompressTv;

  /**
   * Parameter order is mContentIv, mRv, mStartCompressTv, so a subclass must pass the views in
   * that order whatever their slots in its bindings array.
   */
  protected ActivityScreenShotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mContentIv, RecyclerView mRv, TextView mStartCompressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentIv = mContentIv;
    this.mRv = mRv;
    this.mStartCompressTv = mStartCompressTv;
  }

  @NonNull
  public static ActivityScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenShotsBinding>inflateInternal(inflater, R.layout.activity_screen_shots, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is not in any container yet.
    return ViewDataBinding.<ActivityScreenShotsBinding>inflateInternal(inflater, R.layout.activity_screen_shots, null, false, component);
  }

  public static ActivityScreenShotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the mapper creates the matching binding for the already inflated
    // view.
    return (ActivityScreenShotsBinding)bind(component, view, R.layout.activity_screen_shots);
  }
}
