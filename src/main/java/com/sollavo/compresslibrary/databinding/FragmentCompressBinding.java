/*
 * Typed handle for fragment_compress: three TextViews held as final fields, plus a bindable click
 * handler variable. The inflate and bind overloads end in ViewDataBinding helpers with
 * R.layout.fragment_compress. The generated subclass returned there fills the view fields through
 * the protected constructor and implements setClickHandler. Component-less overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollavo.compresslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.fragment.CompressFragment;

/**
 * Handle on the entries of fragment_compress. Each entry's click goes to the clickHandler variable.
 */
public abstract class FragmentCompressBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBigPicTv;

  @NonNull
  public final TextView mBigVideoTv;

  @NonNull
  public final TextView mShotTv;

  @Bindable
  protected CompressFragment.CompressClickHandler mClickHandler;

  protected FragmentCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBigPicTv, TextView mBigVideoTv, TextView mShotTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigPicTv = mBigPicTv;
    this.mBigVideoTv = mBigVideoTv;
    this.mShotTv = mShotTv;
  }

  /**
   * Abstract, so the generated subclass supplies the body, and both the stored value and any
   * rebind depend on it.
   */
  public abstract void setClickHandler(@Nullable CompressFragment.CompressClickHandler clickHandler);

  @Nullable
  public CompressFragment.CompressClickHandler getClickHandler() {
    // Returns the last value assigned to mClickHandler, or null if none was set.
    return mClickHandler;
  }

  @NonNull
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the no-parent one below with the same layout id.
    return ViewDataBinding.<FragmentCompressBinding>inflateInternal(inflater, R.layout.fragment_compress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompressBinding>inflateInternal(inflater, R.layout.fragment_compress, null, false, component);
  }

  public static FragmentCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper create this fragment's binding for a view inflated earlier.
    return (FragmentCompressBinding)bind(component, view, R.layout.fragment_compress);
  }
}
