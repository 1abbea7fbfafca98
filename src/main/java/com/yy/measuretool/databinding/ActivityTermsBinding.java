/*
 * Gives typed access to the activity_terms layout's title and body TextViews. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_terms, and bind wraps
 * an already inflated tree. The subclass constructor passes in the two views found there.
 */
package com.yy.measuretool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.R;

/**
 * Handle on activity_terms: the title and the body text.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  /**
   * The body view. The constructor takes it before the title, so subclasses must pass the views in
   * that order.
   */
  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mTitleTv;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mContentTv, TextView mTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentTv = mContentTv;
    this.mTitleTv = mTitleTv;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below is where the layout id is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to the terms type.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
