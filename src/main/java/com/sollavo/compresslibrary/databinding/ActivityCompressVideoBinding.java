/*
 * Gives typed, final access to the views of the video-compression layout: a JzvdStd player, three
 * radio buttons in one group, a list and a text view. Static inflate methods build the tree from
 * activity_compress_video and return its binding, while bind wraps a view that was already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component and are the ones not marked deprecated.
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.sollavo.compresslibrary.R;

public abstract class ActivityCompressVideoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mHightRb;

  @NonNull
  public final JzvdStd mJzVd;

  @NonNull
  public final RadioButton mLowRb;

  @NonNull
  public final RadioButton mMiddleRb;

  @NonNull
  public final RadioGroup mRg;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mStartCompressTv;

  /**
   * Fields are assigned once from views the subclass has already resolved; parameters follow
   * field-name order, not the order the views hold in the layout.
   */
  protected ActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mHightRb, JzvdStd mJzVd, RadioButton mLowRb, RadioButton mMiddleRb,
      RadioGroup mRg, RecyclerView mRv, TextView mStartCompressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHightRb = mHightRb;
    this.mJzVd = mJzVd;
    this.mLowRb = mLowRb;
    this.mMiddleRb = mMiddleRb;
    this.mRg = mRg;
    this.mRv = mRv;
    this.mStartCompressTv = mStartCompressTv;
  }

  @NonNull
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return ViewDataBinding.<ActivityCompressVideoBinding>inflateInternal(inflater, R.layout.activity_compress_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCompressVideoBinding>inflateInternal(inflater, R.layout.activity_compress_video, null, false, component);
  }

  public static ActivityCompressVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompressVideoBinding)bind(component, view, R.layout.activity_compress_video);
  }
}
