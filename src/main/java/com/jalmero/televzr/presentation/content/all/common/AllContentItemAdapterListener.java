/*
 * Callbacks to show or update one content item at a list position, and to scroll back to the top.
 */
package com.jalmero.televzr.presentation.content.all.common;

import com.jalmero.televzr.data.model.content.ContentItem;

public interface AllContentItemAdapterListener {

    void showOrUpdateDownloadingContentItem(ContentItem item, int position);

    void scrollToTop();
}
