/*
 * Abstract binding for activity_mtlogin. It exposes the login text view and the bindable
 * loginClickHandler variable. The abstract setter is implemented by the Impl, which turns the
 * handler into the login view's click listener. The static inflate and bind overloads are all
 * keyed to R.layout.activity_mtlogin and fill in DataBindingUtil's default component where none is
 * given.
 */
package com.yy.measuretool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.R;
import com.yy.measuretool.activity.MTLoginActivity;

/**
 * Handle on activity_mtlogin. The login button calls loginClickHandler::onClick.
 */
public abstract class ActivityMtloginBinding extends ViewDataBinding {
  @NonNull
  public final TextView mLoginTv;

  @Bindable
  protected MTLoginActivity.LoginClickHandler mLoginClickHandler;

  /**
   * The login view comes from slot 1 of the Impl's mapBindings array.
   */
  protected ActivityMtloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoginTv = mLoginTv;
  }

  /**
   * ActivityMtloginBindingImpl stores the handler, sets dirty bit 0x1 and schedules a pass that
   * attaches it to mLoginTv.
   */
  public abstract void setLoginClickHandler(@Nullable MTLoginActivity.LoginClickHandler loginClickHandler);

  @Nullable
  public MTLoginActivity.LoginClickHandler getLoginClickHandler() {
    // Returns null until MTLoginActivity calls setLoginClickHandler in onCreate.
    return mLoginClickHandler;
  }

  @NonNull
  public static ActivityMtloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMtloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivityMtloginBinding>inflateInternal(inflater, R.layout.activity_mtlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMtloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMtloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent.
    return ViewDataBinding.<ActivityMtloginBinding>inflateInternal(inflater, R.layout.activity_mtlogin, null, false, component);
  }

  public static ActivityMtloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMtloginBinding bind(@NonNull View view, @Nullable Object component) {
    // This reaches DataBinderMapperImpl.getDataBinder, which throws unless the root's tag is the
    // one for activity_mtlogin.
    return (ActivityMtloginBinding)bind(component, view, R.layout.activity_mtlogin);
  }
}
