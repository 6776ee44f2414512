/*
 * Orders content items newest first by comparing the millisecond values that TelevzrDateUtils
 * derives from each item's added-at info.
 */
package com.jalmero.televzr.data.common;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.utils.TelevzrDateUtils;

import java.util.Comparator;

public class ContentItemComparator implements Comparator<ContentItem> {


    @Override
    public int compare(ContentItem firstItem, ContentItem secondItem) {
        // Both added-at values are converted to milliseconds before comparing. For example, items
        // at 2000 ms and 1000 ms sort as 2000 then 1000, and equal times return 0.
        if(TelevzrDateUtils.getTimeInMillis(firstItem.getInfo().getAddedAt()) > TelevzrDateUtils
                .getTimeInMillis(secondItem.getInfo().getAddedAt())){
            return -1;
        } else if (TelevzrDateUtils.getTimeInMillis(firstItem.getInfo().getAddedAt()) < TelevzrDateUtils
                .getTimeInMillis(secondItem.getInfo().getAddedAt())){
            return 1;
        } else {
            return 0;
        }
    }
}
