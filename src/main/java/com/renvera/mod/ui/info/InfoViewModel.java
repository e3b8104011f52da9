/*
 * An empty view model that adds no state or behaviour to ViewModel.
 */
package com.renvera.mod.ui.info;

import androidx.lifecycle.ViewModel;

public class InfoViewModel extends ViewModel {
}
