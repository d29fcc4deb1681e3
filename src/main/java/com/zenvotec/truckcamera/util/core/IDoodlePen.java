package com.zenvotec.truckcamera.util.core;

/**
 * The tool an item is painted with; DoodleView starts with DoodlePen.BRUSH.
 */
public interface IDoodlePen {

    /** True for pens whose touch creates a selectable item (text, picture) instead of a stroke. */
    boolean isSelectable();
}
