/*
 * Rewrites a content response in place so that each item's big thumbnail path and every file path
 * are prefixed with the source address. Each result group is also tagged with the device name, and
 * the same object is returned for use inside map. For example, ip "A" and thumbnail "/t.jpg" give
 * "A/t.jpg".
 */
package com.jalmero.televzr.data.websocket;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.ContentResponse;
import com.jalmero.televzr.data.model.content.ContentResult;
import com.jalmero.televzr.data.model.content.StringModelRealm;

public class WebSocketUtils {

    public static ContentResponse addIP(ContentResponse item, String ip, String name) {
        for (int i = 0; i < item.getResult().size(); i++) {
            for (int j = 0; j < item.getResult().get(i).getItems().size(); j++) {
                String thumb = item.getResult().get(i).getItems().get(j).getInfo().getThumbBig();
                item.getResult().get(i).getItems().get(j).getInfo().setThumbBig(ip + thumb);
                // setDevice runs only inside the item loop, so a group with no items keeps its
                // previous device value.
                item.getResult().get(i).setDevice(name);
                for (int k = 0; k < item.getResult().get(i).getItems().get(j).getFiles().size(); k++) {
                    String fileLocalPath = item.getResult().get(i).getItems().get(j).getFiles().get(k).getValue();
                    // Files are replaced with new StringModelRealm objects rather than changed in
                    // place.
                    item.getResult().get(i).getItems().get(j).getFiles().set(k, new StringModelRealm(ip + fileLocalPath));
                }
            }
        }


        return item;
    }
}
