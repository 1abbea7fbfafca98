/*
 * Exposes the single JzvdStd player view of the net-video-play layout as a final field. Inflate
 * overloads create that layout and return its binding, bind wraps an existing view from it, and
 * each overload without a component argument forwards DataBindingUtil's default component.
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.sollavo.compresslibrary.R;

public abstract class ActivityNetVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd mJzVd;

  /**
   * The subclass resolves the player before this constructor runs, and the player cannot be
   * replaced afterwards.
   */
  protected ActivityNetVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd mJzVd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mJzVd = mJzVd;
  }

  @NonNull
  public static ActivityNetVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the same layout id, so both overload
    // families yield the same view tree.
    return ViewDataBinding.<ActivityNetVideoPlayBinding>inflateInternal(inflater, R.layout.activity_net_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetVideoPlayBinding>inflateInternal(inflater, R.layout.activity_net_video_play, null, false, component);
  }

  public static ActivityNetVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_net_video_play on the view and casts it to this type.
    return (ActivityNetVideoPlayBinding)bind(component, view, R.layout.activity_net_video_play);
  }
}
