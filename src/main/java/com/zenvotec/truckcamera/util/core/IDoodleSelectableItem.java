package com.zenvotec.truckcamera.util.core;

import android.graphics.Rect;

/**
 * An item that can be selected and moved in edit mode.
 */
public interface IDoodleSelectableItem extends IDoodleItem {

    void setSize(float size);

    void setColor(IDoodleColor color);

    void setTextBold(boolean bold);

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);

    /** Its bounds in the picture's coordinates. */
    Rect getBounds();

    /**
     * Whether picture point (x, y) hits it. DoodleView asks from the topmost item down and stops
     * at the first hit.
     */
    boolean contains(float x, float y);

    /**
     * Moves it by dx, dy in picture pixels.
     */
    void translate(float dx, float dy);

    void setSelected(boolean selected);

    boolean isSelected();
}
