/*
 * Listener called with a property code; the PROPERTY constants name size, colour, location and
 * bold.
 */
package com.zenvotec.truckcamera.util.core;

public interface IDoodleItemListener {
    int PROPERTY_SIZE = 1;
    int PROPERTY_COLOR = 2;
    int PROPERTY_LOCATION = 3;
    int PROPERTY_BOLD = 4;

    void onPropertyChanged(int property);
}
