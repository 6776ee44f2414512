/*
 * Notified once a content item's file has been renamed, with its new path.
 */
package com.jalmero.televzr.presentation.content.renameDialog;

import com.jalmero.televzr.data.model.content.ContentItem;

public interface RenameListener {
	void onRename(ContentItem content, String newPath);
}
