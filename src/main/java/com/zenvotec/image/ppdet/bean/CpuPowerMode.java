package com.zenvotec.image.ppdet.bean;

/**
 * The names are passed to the native init as strings via name(), so renaming a constant changes
 * what the native side receives.
 */
public enum CpuPowerMode {
    /**
     * HIGH(only big cores)
     * Perform inference with high performance
     * */
    LITE_POWER_HIGH,

    /**
     * LOW(only LITTLE cores)
     * Perform inference with low performance
     * */
    LITE_POWER_LOW,

    /**
     * FULL(all cores)
     * Perform inference with full cores
     * */
    LITE_POWER_FULL,

    /**
     * NO_BIND(depends on system)
     * Perform inference, depends on the system or rtlib
     * */
    LITE_POWER_NO_BIND,

    /**
     * RAND_HIGH
     * Perform inference with high performance
     * */
    LITE_POWER_RAND_HIGH,

    /**
     * RAND_LOW
     * Perform inference with low performance
     * */
    LITE_POWER_RAND_LOW
}
