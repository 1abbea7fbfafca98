/*
 * Gives typed access to fragment_setting's four tappable entries and holds the click-handler
 * variable that drives them. The implementation of the abstract setClickHandler stores the handler
 * and schedules a rebind. That rebind attaches one shared listener, which forwards to the handler,
 * to all four TextViews. Inflate and bind go through ViewDataBinding with
 * R.layout.fragment_setting.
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
import com.yy.measuretool.fragment.SettingFragment;

/**
 * Handle on fragment_setting. The four entries call clickHandler::OnClick when tapped.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView mFeedbackTv;

  @NonNull
  public final TextView mLogoutTv;

  @NonNull
  public final TextView mUserAgreementTv;

  @NonNull
  public final TextView mUserPrivateTv;

  /**
   * Null until setClickHandler is called, and while it is null the four entries get no click
   * listener.
   */
  @Bindable
  protected SettingFragment.SettingClickHandler mClickHandler;

  /**
   * The views arrive in the order feedback, logout, user agreement, user private, and the subclass
   * must keep that order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mFeedbackTv, TextView mLogoutTv, TextView mUserAgreementTv, TextView mUserPrivateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFeedbackTv = mFeedbackTv;
    this.mLogoutTv = mLogoutTv;
    this.mUserAgreementTv = mUserAgreementTv;
    this.mUserPrivateTv = mUserPrivateTv;
  }

  public abstract void setClickHandler(@Nullable SettingFragment.SettingClickHandler clickHandler);

  @Nullable
  public SettingFragment.SettingClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
