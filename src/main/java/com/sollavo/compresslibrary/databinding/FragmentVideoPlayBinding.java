/*
 * Gives typed access to four views of fragment_video_play: an image, two text views and a text
 * input. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The forms without a component use DataBindingUtil.getDefaultComponent(), and the
 * deprecated forms take the component directly. The protected constructor keeps the views that a
 * subclass finds.
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollavo.compresslibrary.R;

/**
 * Handle on the views of fragment_video_play.
 */
public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mHistoryIv;

  @NonNull
  public final TextView mPlayTv;

  @NonNull
  public final TextView mSaveTv;

  @NonNull
  public final EditText mUrlEd;

  /**
   * Views arrive in the order history, play, save, url, and a subclass must pass them in that
   * order whatever slots they came from.
   */
  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mHistoryIv, TextView mPlayTv, TextView mSaveTv, EditText mUrlEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHistoryIv = mHistoryIv;
    this.mPlayTv = mPlayTv;
    this.mSaveTv = mSaveTv;
    this.mUrlEd = mUrlEd;
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent is given and the root is not attached.
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
  }

  /**
   * For a view already inflated from fragment_video_play; uses the default component.
   */
  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoPlayBinding)bind(component, view, R.layout.fragment_video_play);
  }
}
