/*
 * Rotation angles in degrees, with a marker annotation whose source-only retention keeps it out of
 * compiled classes.
 */
package com.zenvotec.truckcamera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Orientation {
	int ROTATE0 = 0;
	int ROTATE90 = 90;
	int ROTATE180 = 180;
	int ROTATE270 = 270;

	@Retention(RetentionPolicy.SOURCE)
	@interface OrientationMode {
	}
}
