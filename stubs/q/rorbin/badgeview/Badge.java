/*
 * Stand-in for Badge (q.rorbin.badgeview), which no registry serves: a number badge shown over a
 * target view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setBadgeNumber(int badgeNumber);

    /**
     * Moves the badge in from the target's top end corner.
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /**
     * Shows the badge over the target, which must be a ViewGroup.
     */
    Badge bindTarget(View targetView);

    void hide(boolean animate);
}
