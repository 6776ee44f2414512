/*
 * Flattens a list of content results into one newest-first list of content items, paired with a
 * device name. Each result's items are stamped with that result's device and deduplicated within
 * the result. They are then marked online, get their primary keys set, and are added to the
 * combined list unless an equal item is already there. The whole list is sorted with
 * ContentItemComparator. The pair carries the last non-empty device name seen, or null if every
 * result had an empty name.
 */
package com.jalmero.televzr.data.common;

import android.text.TextUtils;
import android.util.Pair;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.ContentResult;
import com.jalmero.televzr.utils.CreateContentItemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_ONLINE;

public class ContentItemMapper {

    @Inject
    ContentItemMapper() {
    }


    public Pair<String, List<ContentItem>> map(List<ContentResult> value) {
        // Locks on the mapper instance, so concurrent calls through one instance run one at a
        // time. The input items themselves are mutated in place.
        synchronized (this) {
            List<ContentItem> items = new ArrayList<>();
            String currentDeviceName = null;
            for (int i = 0; i < value.size(); i++) {
                List<ContentItem> subItems = new ArrayList<>();
                if (!TextUtils.isEmpty(value.get(i).getDevice())) {
                    // Later non-empty names overwrite earlier ones, so results from "A", "", "B"
                    // yield "B". An empty name is still stamped onto that result's items below.
                    currentDeviceName = value.get(i).getDevice();
                }
                for (int k = 0; k < value.get(i).getItems().size(); k++) {
                    value.get(i).getItems().get(k).setDevice(value.get(i).getDevice());
                    // contains relies on ContentItem's equals, and the first occurrence is the one
                    // kept.
                    if (!subItems.contains(value.get(i).getItems().get(k))) {
                        subItems.add(value.get(i).getItems().get(k));
                    }
                }
                for (int j = 0; j < subItems.size(); j++) {
                    subItems.get(j).setContentDeviceStatus(DEVICE_ITEM_STATUS_ONLINE);
                    subItems.get(j).setContentStatus(CONTENT_STATUS_ONLINE);
                    CreateContentItemUtils.setAllPrimaryKeys(subItems.get(j), false);
                    if (!items.contains(subItems.get(j))) {
                        items.add(subItems.get(j));
                    }
                }


            }
            // Collections.sort is stable, so items with equal added-at times keep the order in
            // which they were first added.
            Collections.sort(items, new ContentItemComparator());
            return new Pair<>(currentDeviceName, items);
        }
    }
}
