/*
 * Shows a filter popup at the top centre of the anchor's window and reports the user's choice
 * through FilterChoiceListener. build inflates the popup with one row per desktop file name,
 * highlights the current filter with initSelected, wires clicks with initOnClicks, and then posts
 * the show to the anchor's queue. Desktop rows are tagged with their own name, so the later steps
 * can find them again with findViewWithTag. Each click calls one listener method and then
 * dismisses the popup.
 */
package com.jalmero.televzr.presentation.content.popupFilter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalmero.televzr.R;
import com.jalmero.televzr.presentation.content.all.common.FilterType;

import java.util.List;

public class FilterPopup {

	public static void build(View anchorView, FilterChoiceListener listener, FilterType selectedFilter, List<String> desktopFiles, String selectedDesktop) {
		View popupView = buildView(anchorView.getContext(), desktopFiles);

		PopupWindow popupWindow = new PopupWindow(
				popupView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);

		// Makes the popup receive touches outside its window, so such a touch dismisses it.
		popupWindow.setOutsideTouchable(true);

		// Если Api >= Lollipop, для узора тени устанавливаем высоту всплывающего окна
		if(Build.VERSION.SDK_INT >= 21){
			popupWindow.setElevation(5.0f);
		}

		initSelected(popupView, selectedFilter, desktopFiles, selectedDesktop);
		initOnClicks(popupView, popupWindow, listener, desktopFiles);

		// Posting defers the show to the anchor's UI thread queue, after the current work has
		// finished. Any exception from showAtLocation is printed rather than thrown.
		anchorView.post(
				() -> {
					try {
						popupWindow.showAtLocation(anchorView, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		);
	}

	private static View buildView(Context context, List<String> desktopFiles) {
		View popupView = LayoutInflater.from(context).inflate(R.layout.popup_content_filter, null,false);
		LinearLayout contentContainer = popupView.findViewById(R.id.content_container);

		for (String desktop : desktopFiles) {
			View content_item = LayoutInflater.from(context).inflate(R.layout.list_item_content_filter, contentContainer,false);
			// The tag is the desktop name itself. Rows are looked up later by this tag, so when
			// two names are equal only the first matching row is ever found.
			content_item.setTag(desktop);
			((TextView)content_item.findViewById(R.id.tv_desktop)).setText(desktop);
			contentContainer.addView(content_item);
		}

		return popupView;
	}

	/**
	 * selectedFilter must be non-null, because switching on a null enum throws a
	 * NullPointerException. The chosen row's text gets the accent color and its icon gets the same
	 * fixed tint in every case.
	 */
	private static void initSelected(View anchorView, FilterType selectedFilter, List<String> desktopFiles, String selectedDesktop) {
		switch (selectedFilter) {
			case ALL:
				((TextView)anchorView.findViewById(R.id.tv_all)).setTextColor(anchorView.getContext().getResources().getColor(R.color.colorAccent));
				((AppCompatImageView)anchorView.findViewById(R.id.iv_all)).setColorFilter(Color.parseColor("#40b6ff"));
				break;

			case LOCAL:
				((TextView)anchorView.findViewById(R.id.tv_local)).setTextColor(anchorView.getContext().getResources().getColor(R.color.colorAccent));
				((AppCompatImageView)anchorView.findViewById(R.id.iv_local)).setColorFilter(Color.parseColor("#40b6ff"));
				break;

			case DOWNLOADED:
				((TextView)anchorView.findViewById(R.id.tv_downloaded)).setTextColor(anchorView.getContext().getResources().getColor(R.color.colorAccent));
				((AppCompatImageView)anchorView.findViewById(R.id.iv_downloaded)).setColorFilter(Color.parseColor("#40b6ff"));
				break;

			case DESKTOP:
				// The row is highlighted only when the name is among the rows that were built;
				// otherwise findViewWithTag would find no row.
				if (desktopFiles.contains(selectedDesktop)) {
					// Красим выбранный элемент
					View content_item = anchorView.findViewWithTag(selectedDesktop);
					((TextView)content_item.findViewById(R.id.tv_desktop)).setTextColor(anchorView.getContext().getResources().getColor(R.color.colorAccent));
					((AppCompatImageView)content_item.findViewById(R.id.iv_desktop)).setColorFilter(Color.parseColor("#40b6ff"));
				}
				break;
		}
	}


	private static void initOnClicks(View popupView, PopupWindow popupWindow, FilterChoiceListener listener, List<String> desktopFiles) {

		popupView.findViewById(R.id.ll_all).setOnClickListener(
				v -> {
					listener.onAllChoice();
					popupWindow.dismiss();
				}
		);

		popupView.findViewById(R.id.ll_local).setOnClickListener(
				v -> {
					listener.onLocalChoice();
					popupWindow.dismiss();
				}
		);

		popupView.findViewById(R.id.ll_downloaded).setOnClickListener(
				v -> {
					listener.onDownloadedChoice();
					popupWindow.dismiss();
				}
		);

		// Each lambda captures its own desktop name, which is handed back through onDesktopChoice.
		for (String desktop : desktopFiles) {
			View content_item = popupView.findViewWithTag(desktop);

			content_item.setOnClickListener(
					v -> {
						listener.onDesktopChoice(desktop);
						popupWindow.dismiss();
					}
			);
		}
	}


	/**
	 * Callbacks for the four filter choices. One of them is called per click, just before the
	 * popup closes.
	 */
	public interface FilterChoiceListener {
		void onAllChoice();
		void onLocalChoice();
		void onDownloadedChoice();
		void onDesktopChoice(String desktopFileName);
	}
}
