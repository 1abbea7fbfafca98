/*
 * Abstract binding for activity_main. It exposes the three tab radio buttons, the fragment
 * container and the settings text, plus the bindable mainClickHandler variable. The setter is
 * abstract so that the Impl can flag the change and request a rebind; the getter only reads the
 * protected field. The static inflate and bind overloads are all keyed to R.layout.activity_main.
 */
package com.yy.measuretool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yy.measuretool.R;
import com.yy.measuretool.activity.MainActivity;

/**
 * Handle on activity_main. The three tabs and the settings entry call mainClickHandler::onClick.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mCompressRb;

  @NonNull
  public final FrameLayout mContainerFl;

  @NonNull
  public final RadioButton mFormatRb;

  @NonNull
  public final RadioButton mPlayRb;

  @NonNull
  public final TextView mSettingTv;

  @Bindable
  protected MainActivity.MainClickHandler mMainClickHandler;

  /**
   * The views come from the Impl's mapBindings array, already cast. mContainerFl is the container
   * that MainActivity replaces fragments into.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mCompressRb, FrameLayout mContainerFl, RadioButton mFormatRb, RadioButton mPlayRb, TextView mSettingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCompressRb = mCompressRb;
    this.mContainerFl = mContainerFl;
    this.mFormatRb = mFormatRb;
    this.mPlayRb = mPlayRb;
    this.mSettingTv = mSettingTv;
  }

  /**
   * ActivityMainBindingImpl stores the handler, sets dirty bit 0x1 and schedules a pass that makes
   * the handler the click listener of all three tabs and the settings text.
   */
  public abstract void setMainClickHandler(@Nullable MainActivity.MainClickHandler mainClickHandler);

  @Nullable
  public MainActivity.MainClickHandler getMainClickHandler() {
    // Returns null until MainActivity calls setMainClickHandler in onCreate.
    return mMainClickHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached, with no parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This reaches DataBinderMapperImpl.getDataBinder, which throws unless the root's tag is the
    // one for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
