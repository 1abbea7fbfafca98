/*
 * Typed handle for activity_select_media, with the title text and the media list as final fields.
 * Each inflate and bind overload funnels into a ViewDataBinding helper called with
 * R.layout.activity_select_media. The subclass those helpers create supplies the views through the
 * protected constructor, and the component-less overloads use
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
import androidx.recyclerview.widget.RecyclerView;

import com.sollavo.compresslibrary.R;

/**
 * Handle on the views of activity_select_media: the size title and the media grid.
 */
public abstract class ActivitySelectMediaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mSelectedTitleTv;

  /**
   * This constructor takes mRv before mSelectedTitleTv, the reverse of their slot numbers in the
   * subclass, so arguments must be matched by type and name rather than by slot.
   */
  protected ActivitySelectMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv, TextView mSelectedTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
    this.mSelectedTitleTv = mSelectedTitleTv;
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root view to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySelectMediaBinding>inflateInternal(inflater, R.layout.activity_select_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view later.
    return ViewDataBinding.<ActivitySelectMediaBinding>inflateInternal(inflater, R.layout.activity_select_media, null, false, component);
  }

  public static ActivitySelectMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the mapper build this layout's binding for a view inflated
    // earlier.
    return (ActivitySelectMediaBinding)bind(component, view, R.layout.activity_select_media);
  }
}
