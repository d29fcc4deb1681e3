package com.zenvotec.truckcamera.util.core;

/**
 * HAND_WRITE matches DoodlePath, whose stroke always follows the finger.
 */
public enum DoodleShape {
    /** The stroke follows the finger. */
    HAND_WRITE
}
