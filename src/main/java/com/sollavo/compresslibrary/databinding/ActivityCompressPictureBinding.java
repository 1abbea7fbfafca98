/*
 * Holds typed, final references to the views of the picture-compression layout: four radio buttons
 * in one group, an image view, a list and a text view. Static inflate methods build the tree from
 * activity_compress_picture and return its binding, and bind wraps a view already inflated from
 * that layout. Overloads without a component argument forward DataBindingUtil's default component
 * and are the ones not marked deprecated.
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollavo.compresslibrary.R;

public abstract class ActivityCompressPictureBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton m10Rb;

  @NonNull
  public final RadioButton m30Rb;

  @NonNull
  public final RadioButton m50Rb;

  @NonNull
  public final RadioButton m70Rb;

  @NonNull
  public final ImageView mContentIv;

  @NonNull
  public final RadioGroup mRg;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mStartCompressTv;

  /**
   * The subclass resolves the views and passes them in field-name order; because the fields are
   * final, they stay fixed for the binding's life.
   */
  protected ActivityCompressPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton m10Rb, RadioButton m30Rb, RadioButton m50Rb, RadioButton m70Rb,
      ImageView mContentIv, RadioGroup mRg, RecyclerView mRv, TextView mStartCompressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m10Rb = m10Rb;
    this.m30Rb = m30Rb;
    this.m50Rb = m50Rb;
    this.m70Rb = m70Rb;
    this.mContentIv = mContentIv;
    this.mRg = mRg;
    this.mRv = mRv;
    this.mStartCompressTv = mStartCompressTv;
  }

  @NonNull
  public static ActivityCompressPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompressPictureBinding>inflateInternal(inflater, R.layout.activity_compress_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompressPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompressPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree is returned detached for the caller to place.
    return ViewDataBinding.<ActivityCompressPictureBinding>inflateInternal(inflater, R.layout.activity_compress_picture, null, false, component);
  }

  public static ActivityCompressPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompressPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for activity_compress_picture on the given view and casts it to this
    // type.
    return (ActivityCompressPictureBinding)bind(component, view, R.layout.activity_compress_picture);
  }
}
