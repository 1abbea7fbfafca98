/*
 * Typed handle for activity_video_urls_history, with the list as its only view field. Every
 * inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.activity_video_urls_history. The generated subclass created there passes the
 * RecyclerView through the protected constructor, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavo.compresslibrary.R;

/**
 * Handle on activity_video_urls_history, which holds only the list of saved links.
 */
public abstract class ActivityVideoUrlsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv;

  /**
   * mRv is final and set once, so it stays the same RecyclerView for the life of the binding.
   */
  protected ActivityVideoUrlsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityVideoUrlsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component, where attachToRoot
    // true adds the root view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUrlsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoUrlsHistoryBinding>inflateInternal(inflater, R.layout.activity_video_urls_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoUrlsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoUrlsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityVideoUrlsHistoryBinding>inflateInternal(inflater, R.layout.activity_video_urls_history, null, false, component);
  }

  public static ActivityVideoUrlsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoUrlsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper builds this binding for a view already inflated from it.
    return (ActivityVideoUrlsHistoryBinding)bind(component, view, R.layout.activity_video_urls_history);
  }
}
