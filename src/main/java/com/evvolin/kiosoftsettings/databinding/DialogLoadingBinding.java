/*
 * View binding for the dialog_loading layout, whose root must be a LinearLayout. The
 * three-argument inflate always inflates without attaching, adds the view to parent itself when
 * asked, and then hands off to bind. bind only null-checks and casts the root. The one-argument
 * inflate passes a null parent and no attach.
 */
package com.evvolin.kiosoftsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvolin.kiosoftsettings.R;

import java.util.Objects;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails here with ClassCastException.
    return new DialogLoadingBinding((LinearLayout) rootView);
  }
}
