/*
 * Builds the two destinations of the download tickets screen. The QR code scanner takes no
 * arguments, so its factory returns the library's ActionOnlyNavDirections with just the action id
 * and an empty argument set. The download details screen needs an order id, so its nested action
 * class checks the id for null, keeps it in a map and copies it into a new Bundle whenever
 * getArguments is called.
 */
package com.sytebex.topview.features.downloadtickets.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytebex.topview.R;

import java.util.HashMap;

/**
 * Static factories, one per navigation action leaving the download tickets screen. Each returns a
 * NavDirections carrying that action's id and its arguments.
 */
public class DownloadTicketsToAppFragmentDirections {
  private DownloadTicketsToAppFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDownloadTicketsToAppFragmentToQRCodeScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_downloadTicketsToAppFragment_to_qRCodeScannerFragment);
  }

  @NonNull
  public static ActionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment actionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(@NonNull String orderId) {
    return new ActionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(orderId);
  }

  public static class ActionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(@NonNull String orderId) {
      // The null check runs at construction, so a bad call fails where the factory is called
      // rather than later, during navigation.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderId", orderId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // "orderId" is the key that DownloadTicketsToAppDetailsFragmentArgs.fromBundle requires;
      // renaming it on either side makes that call throw its missing argument exception.
      __result.putString("orderId", (String) arguments.get("orderId"));
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadTicketsToAppFragment_to_downloadTicketsToAppDetailsFragment;
    }
  }
}
