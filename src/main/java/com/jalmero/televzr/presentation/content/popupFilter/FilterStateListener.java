/*
 * Receives changes to the active content filter type and to the selected device name.
 */
package com.jalmero.televzr.presentation.content.popupFilter;

import com.jalmero.televzr.presentation.content.all.common.FilterType;

public interface FilterStateListener {
	void onStateChanged(FilterType type);
	void onSelectedDeviceChanged(String selectedDevice);
}
