/*
 * Declares the abstract data-binding class for the midikeyboard_control_fragment layout, exposing
 * its tab strip and view pager as fields. Every inflate and bind entry point delegates to
 * ViewDataBinding. ViewDataBinding returns an instance of a concrete subclass that the data
 * binding library maps to this layout id. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component as a
 * plain Object.
 */
package com.quariZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quariZa.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MidikeyboardControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabGlob;

  @NonNull
  public final ViewPager viewPagerGlob;

  protected MidikeyboardControlFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabGlob, ViewPager viewPagerGlob) {
    // The superclass keeps the component and root and sets up tracking for _localFieldCount
    // observable fields before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGlob = tabGlob;
    this.viewPagerGlob = viewPagerGlob;
  }

  @NonNull
  public static MidikeyboardControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MidikeyboardControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MidikeyboardControlFragmentBinding>inflateInternal(inflater, R.layout.midikeyboard_control_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MidikeyboardControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MidikeyboardControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<MidikeyboardControlFragmentBinding>inflateInternal(inflater, R.layout.midikeyboard_control_fragment, null, false, component);
  }

  @NonNull
  public static MidikeyboardControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MidikeyboardControlFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited three-argument bind resolves the binding for this layout id; the cast narrows
    // its ViewDataBinding result to this type.
    return (MidikeyboardControlFragmentBinding)bind(component, view, R.layout.midikeyboard_control_fragment);
  }
}
