/*
 * Forwards every navigation destination change, with its controller and arguments, to
 * NavigationUtil.logDestinationChange.
 */
package com.lorvorix.utils;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationDestinationListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // The arguments bundle can be null when the destination was reached without arguments.
        NavigationUtil.logDestinationChange(controller, destination, bundle);
    }
}
