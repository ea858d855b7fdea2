package com.sytebex.topview.features.tac.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Reads the terms and conditions screen's navigation arguments from its Bundle, under the names the
 * navigation graph gives them. "args" must be present, but may be null.
 */
public class TacFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TacFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TacFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TacFragmentArgs __result = new TacFragmentArgs();
    bundle.setClassLoader(TacFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("args")) {
      TacFragment.Arguments args = bundle.getParcelable("args");
      __result.arguments.put("args", args);
    } else {
      throw new IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public TacFragment.Arguments getArgs() {
    return (TacFragment.Arguments) arguments.get("args");
  }
}
