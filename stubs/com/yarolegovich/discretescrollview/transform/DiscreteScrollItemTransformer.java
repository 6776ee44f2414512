/*
 * Stand-in for DiscreteScrollItemTransformer (com.yarolegovich.discretescrollview), which no
 * registry serves: shapes an item of the carousel by its distance from the centre.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * @param position -1 one item to the left of the centre, 0 centred, 1 one item to the right
     */
    void transformItem(View item, float position);
}
