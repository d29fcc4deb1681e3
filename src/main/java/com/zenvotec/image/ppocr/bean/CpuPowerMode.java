/*
 * Power modes whose constant names PPOcr.init passes as strings.
 */
package com.zenvotec.image.ppocr.bean;

public enum CpuPowerMode {
    LITE_POWER_HIGH,
    LITE_POWER_LOW,
    LITE_POWER_FULL,
    LITE_POWER_NO_BIND,
    LITE_POWER_RAND_HIGH,
    LITE_POWER_RAND_LOW
}
